/*
 * Null-tolerant getters and setters over org.json objects. Each getter checks isNull first and
 * returns null, an empty string or 0 instead of reading. The put helpers do nothing on a null
 * container and return the container for chaining. SneakyThrows lets JSONException propagate
 * without a throws clause.
 */
package com.bellerio.workerunion.utils.universally;

import org.json.JSONArray;
import org.json.JSONObject;

import lombok.SneakyThrows;

public class JsonUtils {

	@SneakyThrows
	public static JSONObject getJSONObj(String key,JSONObject obj){
		// isNull is true for both a missing key and an explicit JSON null, while a present value
		// of the wrong type still throws.
		if (obj.isNull(key)) {
			return null;
		}
		return obj.getJSONObject(key);
	}

	@SneakyThrows
	public static JSONArray getJSONList(String key,JSONObject obj){
		if (obj.isNull(key)) {
			return null;
		}
		return obj.getJSONArray(key);
	}

	@SneakyThrows
	public static JSONObject getJSONObjWithResult( JSONObject obj){
		if (obj.isNull("result")) {
			return null;
		}
		return obj.getJSONObject("result");
	}

	@SneakyThrows
	public static JSONArray getJSONListWithResult( JSONObject obj){
		if (obj.isNull("result")) {
			return null;
		}
		return obj.getJSONArray("result");
	}

	@SneakyThrows
	public static String getJSONString(String key,JSONObject obj){
		if (obj.isNull(key)) {
			return "";
		}
		return obj.getString(key);
	}


	@SneakyThrows
	public static int getJSONInt(String key,JSONObject obj){
		if (obj.isNull(key)) {
			return 0;
		}
		return obj.getInt(key);
	}

	@SneakyThrows
	public static JSONObject putValue(String key,Object value,JSONObject obj){
		if (obj == null) {
			return null;
		}
		obj.put(key, value);
		return obj;
	}

	public static JSONArray putValue(Object value,JSONArray array){
		if (array == null) {
			return null;
		}
		array.put(value);
		return array;
	}

}
