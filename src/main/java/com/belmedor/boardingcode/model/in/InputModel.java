/*
 * Carries the parameters of one request inside InModel: card, city and department codes, amounts,
 * month-pass dates, order and transaction ids, step controls and the nested InapduModel of APDU
 * entries. Every field except inapdu is a String, and every method is a setter, so Java code can
 * fill the object but not read it back.
 */
package com.belmedor.boardingcode.model.in;

public class InputModel {
    /**
     * No setter trims, validates or converts its input; empty strings and nulls are stored as
     * given.
     */
    private String appsid;//应用ID
    private String cardmoney;//卡中实际所剩门票余额
    private String cardtype;//卡种
    private String cityno;//应用场景，城市代码
    private String deptno;//部门代码
    private String edate;
    private String lastapdu;//透传上次结果
    /**
     * Stored by reference, not copied, so entries added to the InapduModel after setInapdu still
     * show here.
     */
    private InapduModel inapdu;//启始APDU码
    private String money;//本次消费金额
    private String orderno;//传入fg20020002返回的订单号
    /**
     * The eight listed codes are not enforced; any string is stored unchanged.
     */
    private String paytype;//充值方式
    //0：公交圈存现金 1：移动终端圈存(银行) 2：android pos机 3：智能青岛
    // 4：移行 5：微信 6：支付宝 7:wp营业广场卡领卡充值
    private String qmtedate;//月票卡结束日期
    private String qmtsdate;//月票开始日期
    private String retype;//重试步骤fg20020002返回的 step
    private String sdate;//月票金额
    private String serno;//传入fg20020002返回的 交易ID
    private String step;//当前步骤
    private String ycdate;//月票有效期

    private String tradetype;//交易类型
    private String authflag;//认证标志
    private String versionno;//版本号

    public void setAppsid(String appsid) {
        this.appsid = appsid;
    }

    public void setCardmoney(String cardmoney) {
        this.cardmoney = cardmoney;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public void setCityno(String cityno) {
        this.cityno = cityno;
    }

    public void setDeptno(String deptno) {
        this.deptno = deptno;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setInapdu(InapduModel inapdu) {
        this.inapdu = inapdu;
    }

    public void setLastapdu(String lastapdu) {
        this.lastapdu = lastapdu;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setQmtedate(String qmtedate) {
        this.qmtedate = qmtedate;
    }

    public void setQmtsdate(String qmtsdate) {
        this.qmtsdate = qmtsdate;
    }

    public void setRetype(String retype) {
        this.retype = retype;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public void setSerno(String serno) {
        this.serno = serno;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setYcdate(String ycdate) {
        this.ycdate = ycdate;
    }

    /**
     * Unlike the other setters, these three use camel-case names that differ from their lower-case
     * fields, so code that pairs setters with fields by name will not match them.
     */
    public void setTradeType(String tradetype) {
        this.tradetype = tradetype;
    }

    public void setAuthFlag(String authflag) {
        this.authflag = authflag;
    }

    public void setVersionNo(String versionno) {
        this.versionno = versionno;
    }
}
