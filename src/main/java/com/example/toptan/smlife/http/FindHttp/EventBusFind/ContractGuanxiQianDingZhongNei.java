/*
 * Immutable event object wrapping one int chosen at construction; getA returns it unchanged.
 */
package com.example.toptan.smlife.http.FindHttp.EventBusFind;

//处理契约关系签订中的各种情况的传递事件
public class ContractGuanxiQianDingZhongNei {

    private int a = -1;

    public ContractGuanxiQianDingZhongNei(int a){
        this.a = a;
    }

    public int getA(){
        return a;
    }
}
