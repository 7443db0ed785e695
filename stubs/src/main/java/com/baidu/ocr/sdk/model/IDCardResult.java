// Stand-in for Baidu OCR SDK's IDCardResult: what was read from an ID card (plain data).
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final String idCardSide;
    private final Word name;
    private final Word idNumber;

    public IDCardResult(String idCardSide, Word name, Word idNumber) {
        this.idCardSide = idCardSide;
        this.name = name;
        this.idNumber = idNumber;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
