package com.renlenor.xianji.constants;

/**
 * 列表序号
 */
public enum ListEnum {
    ONE
}
