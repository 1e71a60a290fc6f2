package com.bellerio.workerunion.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 版本实体类
 */
@Data
public class VersionInfoVo implements Serializable {

    // 应用类型
    private String appType;
    // 下载地址
    private String downloadUrl;
    // 版本号
    private Integer version;
    // 是否强制更新
    private String forcedUpdate;

}
