/*
 * Carries the same envelope shape as CzrkEntity (code, success flag, message) around a different
 * nested record of thirty-one String fields. The two classes share no type, so a method accepting
 * one cannot take the other. All values are plain fields behind getters and setters with no
 * checks, and unset fields read as 0, false or null.
 */
package com.obtanex.common.mvp.model.entity;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance reports success as false
 * and code 0 until it is filled.
 */
public class QgqlEntity {

    private int code;
    /**
     * False is also what an instance with nothing set returns, so false alone cannot tell a
     * failure from an empty object.
     */
    private boolean success;
    /**
     * Null until set, so check it for null before reaching any record field.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Stores any int without a range check.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Bean introspection names this property success because of the is prefix on a boolean getter.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Hands back the held reference, so changes made through it reach this entity too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested type with the same simple name as CzrkEntity.DataBean but unrelated to it, so
     * copying shared names such as GMSFHM, XM and CSRQ between them takes explicit per-field code.
     */
    public static class DataBean {

        /**
         * Like all record fields here, a String stored exactly as set, so empty and null remain
         * different values.
         */
        private String BJZDRYBH;
        private String ZJLASJ;
        private String ZDRYXL;
        private String ZDRYLBBJ;
        private String YXX;
        private String XZDXZ;
        private String XZDQH;
        private String XZDPCSDM;
        private String XZDPCS;
        private String XMPY;
        /**
         * Shares the name XM with the CzrkEntity record, yet each class keeps its own copy with no
         * link between them.
         */
        private String XM;
        private String XB;
        private String WWXM;
        private String QTZJHM;
        private String NRBJZDRYKSJ;
        private String MZ;
        private String LADWJGDM;
        private String LADW;
        private String JLXZSJ;
        private String JLCXSJ;
        private String JLBGSJ;
        private String JG;
        private String HJDXZ;
        private String HJDQH;
        private String HJDPCSDM;
        private String HJDPCS;
        private String GXDWJGDM;
        private String GXDW;
        private String GMSFHM;
        private String GJ;
        private String CSRQ;

        /**
         * Introspection keeps the property name BJZDRYBH, since a name starting with two capitals
         * is not decapitalized.
         */
        public String getBJZDRYBH() {
            return BJZDRYBH;
        }

        public void setBJZDRYBH(String BJZDRYBH) {
            // The this qualifier is needed because the parameter shadows the field; dropping it
            // leaves the field null.
            this.BJZDRYBH = BJZDRYBH;
        }

        public String getZJLASJ() {
            return ZJLASJ;
        }

        public void setZJLASJ(String ZJLASJ) {
            this.ZJLASJ = ZJLASJ;
        }

        public String getZDRYXL() {
            return ZDRYXL;
        }

        public void setZDRYXL(String ZDRYXL) {
            this.ZDRYXL = ZDRYXL;
        }

        public String getZDRYLBBJ() {
            return ZDRYLBBJ;
        }

        public void setZDRYLBBJ(String ZDRYLBBJ) {
            this.ZDRYLBBJ = ZDRYLBBJ;
        }

        public String getYXX() {
            return YXX;
        }

        public void setYXX(String YXX) {
            this.YXX = YXX;
        }

        public String getXZDXZ() {
            return XZDXZ;
        }

        public void setXZDXZ(String XZDXZ) {
            this.XZDXZ = XZDXZ;
        }

        public String getXZDQH() {
            return XZDQH;
        }

        public void setXZDQH(String XZDQH) {
            this.XZDQH = XZDQH;
        }

        public String getXZDPCSDM() {
            return XZDPCSDM;
        }

        public void setXZDPCSDM(String XZDPCSDM) {
            this.XZDPCSDM = XZDPCSDM;
        }

        public String getXZDPCS() {
            return XZDPCS;
        }

        public void setXZDPCS(String XZDPCS) {
            this.XZDPCS = XZDPCS;
        }

        public String getXMPY() {
            return XMPY;
        }

        public void setXMPY(String XMPY) {
            this.XMPY = XMPY;
        }

        public String getXM() {
            return XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
        }

        /**
         * Two-letter accessors follow the same rule: getXB maps to property XB.
         */
        public String getXB() {
            return XB;
        }

        public void setXB(String XB) {
            this.XB = XB;
        }

        public String getWWXM() {
            return WWXM;
        }

        public void setWWXM(String WWXM) {
            this.WWXM = WWXM;
        }

        public String getQTZJHM() {
            return QTZJHM;
        }

        public void setQTZJHM(String QTZJHM) {
            this.QTZJHM = QTZJHM;
        }

        public String getNRBJZDRYKSJ() {
            return NRBJZDRYKSJ;
        }

        public void setNRBJZDRYKSJ(String NRBJZDRYKSJ) {
            this.NRBJZDRYKSJ = NRBJZDRYKSJ;
        }

        public String getMZ() {
            return MZ;
        }

        public void setMZ(String MZ) {
            this.MZ = MZ;
        }

        public String getLADWJGDM() {
            return LADWJGDM;
        }

        public void setLADWJGDM(String LADWJGDM) {
            this.LADWJGDM = LADWJGDM;
        }

        public String getLADW() {
            return LADW;
        }

        public void setLADW(String LADW) {
            this.LADW = LADW;
        }

        public String getJLXZSJ() {
            return JLXZSJ;
        }

        public void setJLXZSJ(String JLXZSJ) {
            this.JLXZSJ = JLXZSJ;
        }

        public String getJLCXSJ() {
            return JLCXSJ;
        }

        public void setJLCXSJ(String JLCXSJ) {
            this.JLCXSJ = JLCXSJ;
        }

        public String getJLBGSJ() {
            return JLBGSJ;
        }

        public void setJLBGSJ(String JLBGSJ) {
            this.JLBGSJ = JLBGSJ;
        }

        public String getJG() {
            return JG;
        }

        public void setJG(String JG) {
            this.JG = JG;
        }

        public String getHJDXZ() {
            return HJDXZ;
        }

        public void setHJDXZ(String HJDXZ) {
            this.HJDXZ = HJDXZ;
        }

        public String getHJDQH() {
            return HJDQH;
        }

        public void setHJDQH(String HJDQH) {
            this.HJDQH = HJDQH;
        }

        public String getHJDPCSDM() {
            return HJDPCSDM;
        }

        public void setHJDPCSDM(String HJDPCSDM) {
            this.HJDPCSDM = HJDPCSDM;
        }

        public String getHJDPCS() {
            return HJDPCS;
        }

        public void setHJDPCS(String HJDPCS) {
            this.HJDPCS = HJDPCS;
        }

        public String getGXDWJGDM() {
            return GXDWJGDM;
        }

        public void setGXDWJGDM(String GXDWJGDM) {
            this.GXDWJGDM = GXDWJGDM;
        }

        public String getGXDW() {
            return GXDW;
        }

        public void setGXDW(String GXDW) {
            this.GXDW = GXDW;
        }

        /**
         * Getters return null for any field never set, so compare with a literal first, as in
         * "x".equals(getGMSFHM()), to avoid a NullPointerException.
         */
        public String getGMSFHM() {
            return GMSFHM;
        }

        public void setGMSFHM(String GMSFHM) {
            this.GMSFHM = GMSFHM;
        }

        public String getGJ() {
            return GJ;
        }

        public void setGJ(String GJ) {
            this.GJ = GJ;
        }

        public String getCSRQ() {
            return CSRQ;
        }

        /**
         * This is the last accessor pair, and because the class defines no equals or toString,
         * comparing or printing records works on identity only.
         */
        public void setCSRQ(String CSRQ) {
            this.CSRQ = CSRQ;
        }
    }
}
