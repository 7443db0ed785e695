// Stand-in for Baidu OCR SDK's IDCardParams: an ID card recognition request. Only the side matters
// to the stand-in (the photo itself isn't read).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    public static final String ID_CARD_SIDE_BACK = "back";

    private String idCardSide;

    public void setImageFile(File imageFile) {
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setImageQuality(int imageQuality) {
    }
}
