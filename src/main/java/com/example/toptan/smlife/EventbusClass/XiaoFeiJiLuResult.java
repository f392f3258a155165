/*
 * Wraps one int code from the constructor, returned unchanged by getA.
 */
package com.example.toptan.smlife.EventbusClass;

//查看消费记录的时候

public class XiaoFeiJiLuResult {

  private   int code = -1;

    public XiaoFeiJiLuResult(int code) {
        this.code = code;
    }


    public int getA() {
        return code;
    }
}
