/*
 * Holds one APDU entry from a response: the data to send, its status word and two flags. It has no
 * setters, and only APDUDATA and DATAFLAG are readable through getters.
 */
package com.belmedor.boardingcode.model.out;

public class ApduModel {
    private String APDUDATA;//待发送的APDU数据包
    /**
     * The success value is compared as the text 9000, not as a number.
     */
    private String RETSW;//该APDU操作是否成功（返回为9000即为成功）
    private String DATAFLAG;
    private String ENCFLAG;

    public String getAPDUDATA() {
        return APDUDATA;
    }

    public String getDATAFLAG() {
        return DATAFLAG;
    }

    @Override
    public String toString() {
        return "ApduModel{" +
                "APDUDATA='" + APDUDATA + '\'' +
                ", RETSW='" + RETSW + '\'' +
                ", DATAFLAG='" + DATAFLAG + '\'' +
                ", ENCFLAG='" + ENCFLAG + '\'' +
                '}';
    }
}
