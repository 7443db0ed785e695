/*
 * Top-level response envelope: business code, nested OutputModel, message, result and transaction
 * id; only OUTPUT and RESULT are readable.
 */
package com.belmedor.boardingcode.model.out;

public class OutModel {
    private String BTYPE;//业务编码
    private OutputModel OUTPUT;
    private String RESMSG;//信息
    private String RESULT;//成功或失败
    private String TRADENO;//交易ID

    public OutputModel getOUTPUT() {
        return OUTPUT;
    }

    public String getRESULT() {
        return RESULT;
    }
}
