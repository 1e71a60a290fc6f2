/*
 * Observable data-binding model for a feedback submission: the description text plus a list of
 * attached file records. Setting the description trims it and then notifies bound views. Each
 * attachment's type is stored as the lowercase string held by a FileListType constant.
 */
package com.bellerio.workerunion.model.me.feedback;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FeedbackRequestEntity extends BaseObservable {

    @Bindable
    private String description;

    private List<FileList> fileList;

    public void setDescription(String description) {
        // The text is trimmed before it is stored, so a null description throws
        // NullPointerException here.
        this.description = description.trim();
        // generated binding id of the description property
        notifyPropertyChanged(7);
    }

    @Data
    public static class FileList {

        private String feedbackUniqueNo;
        private String fileUrl;
        private String fileType;
        private String uniqueNo;
        private String businessUniqueNo;
        private String businessType;

        /**
         * This takes the enum rather than a string and stores only the enum's string form, for
         * example VIDEO stores "video".
         */
        public void setFileType(FileListType type) {
            this.fileType = type.type;
        }

    }

    public enum FileListType {
        /**
         * 照片
         */
        PICTURE("picture"),
        /**
         * 视频
         */
        VIDEO("video"),
        /**
         * 文字
         */
        TEXT("text"),
        /**
         * 音频
         */
        AUDIO("audio"),
        /**
         * 可执行文件
         */
        EXECUTABLE("executable");

        /**
         * The value each constant writes into FileList.fileType.
         */
        private String type;

        FileListType(String type) {
            this.type = type;
        }

    }
}
