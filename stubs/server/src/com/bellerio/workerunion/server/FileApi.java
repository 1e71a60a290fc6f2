// Part of the API server stand-in: file upload (entry/storage/upload, multipart part "file") and download.
package com.bellerio.workerunion.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

class FileApi {
    static void register(ApiServer s) {
        s.route("entry/storage/upload", call -> {
            String id = s.newId();
            s.files.put(id, filePart(call));
            return s.baseUrl + "files?id=" + id;
        });
        s.open("files", call -> s.files.get(call.need("id")));
    }

    /** The bytes of the first part of a multipart/form-data body. */
    static byte[] filePart(ApiServer.Call call) {
        String ct = call.contentType == null ? "" : call.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) {
            throw new ApiServer.ApiError("A0400", "不是文件上传");
        }
        byte[] boundary = ("--" + ct.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = call.raw;
        int start = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0) + 4;
        int end = indexOf(raw, boundary, start) - 2;
        if (start < 4 || end < start) {
            throw new ApiServer.ApiError("A0400", "文件为空");
        }
        return Arrays.copyOfRange(raw, start, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
