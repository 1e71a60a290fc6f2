/*
 * Maps a downloaded file record onto the down_load_file table through column annotations.
 */
package com.bellerio.workerunion.model.me;

import com.bellerio.workerunion.utils.database.parts.Table;

import lombok.Data;

/**
 * 下载的文件实体类
 */
@Data
@Table(name = "down_load_file")
public class DownFileEntity {
    @Table.Column(name = "name", type = "TEXT")
    String name;
    @Table.Column(name = "local", type = "TEXT")
    String local;
    /**
     * Defaults to the object's creation moment in epoch milliseconds unless a setter overwrites
     * it.
     */
    @Table.Column(name = "create_time", type = "NUMERIC")
    long create_time = System.currentTimeMillis();
    /**
     * As primary key, the URL identifies one row per download address.
     */
    @Table.Column(isPrimaryKey = true, name = "url", type = "TEXT")
    String url;


}
