/*
 * Backs a standard-document browser that fetches three levels of one server list by level number:
 * "0" for categories, "1" for subcategories of a parent, and "2" for the files under a parent.
 * Each level is posted to its own LiveData. To open a file, the caller sets fileUrl and title and
 * then calls download(). download() first looks for a local copy recorded in the database under
 * that URL and goes to the network only when none is usable. A downloaded body is streamed into a
 * pdf under the app's external "pdf" directory and recorded in the database. The resulting File is
 * posted to downloadFile, the same LiveData a local hit uses.
 */
package com.bellerio.workerunion.viewmodel.me.standard;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.me.DownFileEntity;
import com.bellerio.workerunion.model.me.StandardDataEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.function.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observer;

public class StandardDataViewModel extends BaseViewModel {

    private MutableLiveData<StandardDataEntity> standardDataEntityMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<File> downloadFile;
    public MutableLiveData<List<StandardDataEntity>> categoryList;
    public MutableLiveData<List<StandardDataEntity>> subCategoryList;
    public MutableLiveData<List<StandardDataEntity>> fileList;
    public MutableLiveData<Integer> categoryIndex;
    /**
     * Key for both the database lookup of a local copy and the download request, so it must be set
     * before download() is called.
     */
    public String fileUrl;
    /**
     * Becomes the saved file name with ".pdf" appended, and the name stored in the database
     * record.
     */
    public String title;
    private String savePath;


    public StandardDataViewModel() {
        if (standardDataEntityMutableLiveData.getValue() == null) standardDataEntityMutableLiveData.setValue(new StandardDataEntity());
        downloadFile = new MutableLiveData<>();
        categoryList = new MutableLiveData<>();
        subCategoryList = new MutableLiveData<>();
        fileList = new MutableLiveData<>();
        categoryIndex = new MutableLiveData<>();
        // Resolved once here; saveFile recreates the directory if it no longer exists.
        savePath = App.getContext().getExternalFilesDir("pdf").getPath();
    }

    /** 读取本地 */
    private boolean readLocal() {
        // A record whose path is empty or whose file is gone is deleted from the database, so the
        // caller downloads again. Only an existing file is posted to downloadFile and yields true.
        DownFileEntity file = SqlDataUtil.getInstance().getFileByUrl(fileUrl);
        if (file != null) {
            String pathName = file.getLocal();
            File realFile = new File(pathName);
            if (TextUtils.isEmpty(pathName) || !realFile.exists()) {
                SqlDataUtil.getInstance().deleteFile(pathName);
            } else {
                if (realFile.exists()) {
                    downloadFile.setValue(realFile);
                    return true;
                }
            }
        }
        return false;
    }

    /** 下载 */
    public void download(Consumer<Boolean> callBack) {
        // A local hit posts the file at once and skips the network, and no loading notice is
        // raised in that case.
        if (!readLocal()) {
            sendLoadingNotice(true);
            addSubscribe(ServiceUtil.getInstance().downloadFile(fileUrl, new Observer<ResponseBody>() {
                @Override
                public void onCompleted() {
                    sendLoadingNotice(false);
                }

                @Override
                public void onError(Throwable e) {
                    sendLoadingNotice(false);
                    sendNotice4Error("文件错误");
                    // The callback is invoked only here, with false; a successful load is observed
                    // through downloadFile instead.
                    callBack.accept(false);
                }

                @Override
                public void onNext(ResponseBody body) {
                    // The whole body is written to disk here, before onCompleted clears the
                    // loading notice.
                    saveFile(body, title);
                }
            }));
        }
    }


    /** 加载类别 */
    public void loadCategory() {
        sendLoadingNotice(true);
        Map<String, Object> map = new HashMap<>();
        // Level "0" asks for top-level categories, so no parent number is sent.
        map.put("level", "0");
        addSubscribe(ServiceUtil.getInstance().standardDataList(map, new Observer<ResultEntity<List<StandardDataEntity>>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<List<StandardDataEntity>> entity) {
                categoryList.setValue(entity.getData());
            }
        }));
    }


    /** 用户加载子类别 */
    public void loadSubCategory(String uniqueNo) {
        sendLoadingNotice(true);
        Map<String, Object> map = new HashMap<>();
        map.put("level", "1");
        map.put("parentUniqueNo", uniqueNo);
        addSubscribe(ServiceUtil.getInstance().standardDataList(map, new Observer<ResultEntity<List<StandardDataEntity>>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                // Unlike the other two loaders, a failure here reports a fixed response code
                // rather than the exception message.
                sendNoticeByCode(ResponseCode.Load_Sub_List_Fail);
            }

            @Override
            public void onNext(ResultEntity<List<StandardDataEntity>> entity) {
                subCategoryList.setValue(entity.getData());
            }
        }));
    }

    /** 用户加载文件列表 */
    public void loadFileList(String uniqueNo) {
        sendLoadingNotice(true);
        Map<String, Object> map = new HashMap<>();
        // Level "2" lists the files under the given subcategory number.
        map.put("level", "2");
        map.put("parentUniqueNo", uniqueNo);
        addSubscribe(ServiceUtil.getInstance().standardDataList(map, new Observer<ResultEntity<List<StandardDataEntity>>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<List<StandardDataEntity>> entity) {
                fileList.setValue(entity.getData());
            }
        }));
    }




    /** 保存文件 */
    public void saveFile(ResponseBody body, String name) {
        // The stream is copied in 2048-byte chunks, and read returning -1 marks the end of the
        // body.
        byte[] b = new byte[2048];
        InputStream is = null;
        FileOutputStream fos = null;
        File dirs = new File(savePath);
        if (!dirs.exists()) dirs.mkdirs();
        String fileName = name + ".pdf";
        // A second download with the same title overwrites the earlier file, because
        // FileOutputStream truncates an existing file.
        File file = new File(dirs, fileName);
        try {
            is = body.byteStream();
            fos = new FileOutputStream(file);
            while (true) {
                int len = is.read(b);
                if (len == -1) break;
                fos.write(b, 0, len);
            }
            fos.flush();
            // The database record is written only after the full body has been flushed, so a copy
            // that fails partway leaves no record pointing at that file.
            DownFileEntity downFileEntity = new DownFileEntity();
            downFileEntity.setLocal(file.getPath());
            downFileEntity.setUrl(fileUrl);
            downFileEntity.setName(name);
            SqlDataUtil.getInstance().saveFile(downFileEntity);
            downloadFile.setValue(file);
        } catch (Exception e) {
            // Any failure is only logged: downloadFile is not updated and no error notice is sent.
            LogUtil.error("本地缓存 异常：" + e.toString());
        } finally {
            // Both streams are closed whatever happened, and errors from closing are ignored.
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }

}
