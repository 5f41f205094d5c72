package com.lansadex.lib_data.old.entity;

/**
 * The signed-in account as the account server returns it: the session token and the user's info.
 * Field names are the server's JSON names.
 */
public class UserInfoEntity {

    private String token;
    private UserInfoBean userInfo = new UserInfoBean();

    public String getToken() {
        return token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfoBean {

        private String phone;
        private VipInfoBean vip_info = new VipInfoBean();

        public String getPhone() {
            return phone;
        }

        public VipInfoBean getVip_info() {
            return vip_info;
        }

        public void setVip_info(VipInfoBean vip_info) {
            this.vip_info = vip_info;
        }

        /** The user's membership: status 1 is an active VIP; days left; the vip_type of the good bought. */
        public static class VipInfoBean {

            private int status;
            private int days;
            private int vip_type;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public int getVip_type() {
                return vip_type;
            }

            public void setVip_type(int vip_type) {
                this.vip_type = vip_type;
            }
        }
    }
}
