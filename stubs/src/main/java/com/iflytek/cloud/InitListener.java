// Stand-in for iFlytek speech SDK's InitListener.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
