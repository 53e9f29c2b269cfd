/*
 * Carries a response envelope of integer code, success flag, message text and one nested record of
 * thirty-nine String fields. Every value sits in a private field reached through a plain getter
 * and setter. Nothing validates input or keeps the fields consistent, and unset fields keep the
 * Java defaults of 0, false and null. With only the implicit no-argument constructor, instances
 * suit code that creates an empty object and fills it by field or accessor name.
 */
package com.obtanex.common.mvp.model.entity;

/**
 * Inherits equals, hashCode and toString from Object, so two entities with identical values
 * compare unequal, and printing one shows only its class name and hash.
 */
public class CzrkEntity {
   /*
   * 人口户籍信息
   * */

    private int code;
    /**
     * Set independently of code, since nothing here derives one from the other, so a caller must
     * decide which of the two to rely on.
     */
    private boolean success;
    /**
     * Null until set, so chains such as getData().getXM() throw a NullPointerException when no
     * record was filled in.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, including negative values, because no range of codes is enforced here.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Uses the is prefix for a boolean, so bean introspection reports a property named success
     * that pairs with setSuccess.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the held reference, not a copy, so edits made through it change the record that
     * every holder of this entity sees.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole record in one step, and passing null drops it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null whenever no message was set.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it can be created without an enclosing CzrkEntity. It is distinct from
     * QgqlEntity.DataBean despite the shared simple name, so code using both must qualify them.
     */
    public static class DataBean {

        /**
         * Field names keep their upper case exactly, so anything binding by field name needs
         * source keys of identical spelling and case.
         */
        private String HH;
        private String SWRQ;
        private String SJGSDWMC;
        private String ZZMMDM;
        private String HLXDM;
        private String SQJCWHMC;
        private String DZMC;
        private String ZH_SLSJ;
        private String GZRYBZ;
        private String ZH_GXSJ;
        private String SSSXQ;
        private String XZZ_MLPH;
        private String CYM;
        private String SLSJ;
        private String ZXRQ;
        private String YHZGXDM;
        private String WFRYBZ;
        private String SJJZDXX_DZMC;
        private String XZZ_MLXXDZ;
        private String XBDM;
        private String ZZCS;
        private String HJDZ_DZMC;
        private String FWCS;
        private String XJGAJG_GAJGMC;
        private String GZDXBZ;
        private String HYZKDM;
        private String RYZT;
        private String SZZWBH;
        private String ZJXYDM;
        private String BMCH;
        private String CSRQ;
        private String HJDZ_XZQHDM;
        private String LXDH;
        /**
         * Stored as a String like every field here, so no parsing, trimming or length check
         * happens when it is set.
         */
        private String GMSFHM;
        private String XM;
        private String ZP;
        private String SSPCSMC;
        private String SJJZDDDPCS_ZZJGDM;
        private String JG_DZMC;

        /**
         * Bean introspection keeps this property named HH, because decapitalizing leaves a name
         * unchanged when its first two letters are both upper case.
         */
        public String getHH() {
            return HH;
        }

        public void setHH(String HH) {
            // The parameter shadows the field, so the this qualifier is needed; without it the
            // value would be assigned to itself and the field would stay null.
            this.HH = HH;
        }

        public String getSWRQ() {
            return SWRQ;
        }

        public void setSWRQ(String SWRQ) {
            this.SWRQ = SWRQ;
        }

        public String getSJGSDWMC() {
            return SJGSDWMC;
        }

        public void setSJGSDWMC(String SJGSDWMC) {
            this.SJGSDWMC = SJGSDWMC;
        }

        public String getZZMMDM() {
            return ZZMMDM;
        }

        public void setZZMMDM(String ZZMMDM) {
            this.ZZMMDM = ZZMMDM;
        }

        public String getHLXDM() {
            return HLXDM;
        }

        public void setHLXDM(String HLXDM) {
            this.HLXDM = HLXDM;
        }

        public String getSQJCWHMC() {
            return SQJCWHMC;
        }

        public void setSQJCWHMC(String SQJCWHMC) {
            this.SQJCWHMC = SQJCWHMC;
        }

        public String getDZMC() {
            return DZMC;
        }

        public void setDZMC(String DZMC) {
            this.DZMC = DZMC;
        }

        /**
         * Underscores stay in the accessor names, so introspection yields the property ZH_SLSJ
         * rather than a camel-cased form.
         */
        public String getZH_SLSJ() {
            return ZH_SLSJ;
        }

        public void setZH_SLSJ(String ZH_SLSJ) {
            this.ZH_SLSJ = ZH_SLSJ;
        }

        public String getGZRYBZ() {
            return GZRYBZ;
        }

        public void setGZRYBZ(String GZRYBZ) {
            this.GZRYBZ = GZRYBZ;
        }

        public String getZH_GXSJ() {
            return ZH_GXSJ;
        }

        public void setZH_GXSJ(String ZH_GXSJ) {
            this.ZH_GXSJ = ZH_GXSJ;
        }

        public String getSSSXQ() {
            return SSSXQ;
        }

        public void setSSSXQ(String SSSXQ) {
            this.SSSXQ = SSSXQ;
        }

        public String getXZZ_MLPH() {
            return XZZ_MLPH;
        }

        public void setXZZ_MLPH(String XZZ_MLPH) {
            this.XZZ_MLPH = XZZ_MLPH;
        }

        public String getCYM() {
            return CYM;
        }

        public void setCYM(String CYM) {
            this.CYM = CYM;
        }

        public String getSLSJ() {
            return SLSJ;
        }

        public void setSLSJ(String SLSJ) {
            this.SLSJ = SLSJ;
        }

        public String getZXRQ() {
            return ZXRQ;
        }

        public void setZXRQ(String ZXRQ) {
            this.ZXRQ = ZXRQ;
        }

        public String getYHZGXDM() {
            return YHZGXDM;
        }

        public void setYHZGXDM(String YHZGXDM) {
            this.YHZGXDM = YHZGXDM;
        }

        public String getWFRYBZ() {
            return WFRYBZ;
        }

        public void setWFRYBZ(String WFRYBZ) {
            this.WFRYBZ = WFRYBZ;
        }

        public String getSJJZDXX_DZMC() {
            return SJJZDXX_DZMC;
        }

        public void setSJJZDXX_DZMC(String SJJZDXX_DZMC) {
            this.SJJZDXX_DZMC = SJJZDXX_DZMC;
        }

        public String getXZZ_MLXXDZ() {
            return XZZ_MLXXDZ;
        }

        public void setXZZ_MLXXDZ(String XZZ_MLXXDZ) {
            this.XZZ_MLXXDZ = XZZ_MLXXDZ;
        }

        public String getXBDM() {
            return XBDM;
        }

        public void setXBDM(String XBDM) {
            this.XBDM = XBDM;
        }

        public String getZZCS() {
            return ZZCS;
        }

        public void setZZCS(String ZZCS) {
            this.ZZCS = ZZCS;
        }

        public String getHJDZ_DZMC() {
            return HJDZ_DZMC;
        }

        public void setHJDZ_DZMC(String HJDZ_DZMC) {
            this.HJDZ_DZMC = HJDZ_DZMC;
        }

        public String getFWCS() {
            return FWCS;
        }

        public void setFWCS(String FWCS) {
            this.FWCS = FWCS;
        }

        public String getXJGAJG_GAJGMC() {
            return XJGAJG_GAJGMC;
        }

        public void setXJGAJG_GAJGMC(String XJGAJG_GAJGMC) {
            this.XJGAJG_GAJGMC = XJGAJG_GAJGMC;
        }

        public String getGZDXBZ() {
            return GZDXBZ;
        }

        public void setGZDXBZ(String GZDXBZ) {
            this.GZDXBZ = GZDXBZ;
        }

        public String getHYZKDM() {
            return HYZKDM;
        }

        public void setHYZKDM(String HYZKDM) {
            this.HYZKDM = HYZKDM;
        }

        public String getRYZT() {
            return RYZT;
        }

        public void setRYZT(String RYZT) {
            this.RYZT = RYZT;
        }

        public String getSZZWBH() {
            return SZZWBH;
        }

        public void setSZZWBH(String SZZWBH) {
            this.SZZWBH = SZZWBH;
        }

        public String getZJXYDM() {
            return ZJXYDM;
        }

        public void setZJXYDM(String ZJXYDM) {
            this.ZJXYDM = ZJXYDM;
        }

        public String getBMCH() {
            return BMCH;
        }

        public void setBMCH(String BMCH) {
            this.BMCH = BMCH;
        }

        public String getCSRQ() {
            return CSRQ;
        }

        public void setCSRQ(String CSRQ) {
            this.CSRQ = CSRQ;
        }

        public String getHJDZ_XZQHDM() {
            return HJDZ_XZQHDM;
        }

        public void setHJDZ_XZQHDM(String HJDZ_XZQHDM) {
            this.HJDZ_XZQHDM = HJDZ_XZQHDM;
        }

        public String getLXDH() {
            return LXDH;
        }

        public void setLXDH(String LXDH) {
            this.LXDH = LXDH;
        }

        public String getGMSFHM() {
            return GMSFHM;
        }

        public void setGMSFHM(String GMSFHM) {
            this.GMSFHM = GMSFHM;
        }

        public String getXM() {
            return XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
        }

        /**
         * Set and returned as given, so an empty string and null stay distinct, and callers that
         * treat both as absent must test for each.
         */
        public String getZP() {
            return ZP;
        }

        public void setZP(String ZP) {
            this.ZP = ZP;
        }

        public String getSSPCSMC() {
            return SSPCSMC;
        }

        public void setSSPCSMC(String SSPCSMC) {
            this.SSPCSMC = SSPCSMC;
        }

        public String getSJJZDDDPCS_ZZJGDM() {
            return SJJZDDDPCS_ZZJGDM;
        }

        public void setSJJZDDDPCS_ZZJGDM(String SJJZDDDPCS_ZZJGDM) {
            this.SJJZDDDPCS_ZZJGDM = SJJZDDDPCS_ZZJGDM;
        }

        public String getJG_DZMC() {
            return JG_DZMC;
        }

        /**
         * Like every setter in this record it returns nothing, so calls cannot be chained.
         */
        public void setJG_DZMC(String JG_DZMC) {
            this.JG_DZMC = JG_DZMC;
        }
    }
}
