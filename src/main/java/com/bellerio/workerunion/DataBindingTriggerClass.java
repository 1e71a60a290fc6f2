package com.bellerio.workerunion;

/**
 * databinding生成Java文件入口.
 */
public class DataBindingTriggerClass { }
