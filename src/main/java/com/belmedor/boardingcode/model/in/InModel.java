/*
 * Top-level request envelope pairing a business code and operator, SAM, terminal and log
 * identifiers with the nested InputModel that carries the call's parameters.
 */
package com.belmedor.boardingcode.model.in;

public class InModel {
    private String btype;//业务编码
    /**
     * Kept by reference, so changes made to the InputModel after setInput still appear in this
     * envelope.
     */
    private InputModel input;
    private String opno;//操作员编号
    private String scode;//SAM终端号
    private String terno;//终端机编号
    private String tradeno;//终端日志编号


    public void setBtype(String btype) {
        this.btype = btype;
    }

    public void setInput(InputModel input) {
        this.input = input;
    }

    public void setOpno(String opno) {
        this.opno = opno;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public void setTerno(String terno) {
        this.terno = terno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }
}
