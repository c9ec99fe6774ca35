package com.telvato.vo;

import java.io.Serializable;

/**
 * 扩展参数
 */
public class ExtVo implements Serializable {
}
