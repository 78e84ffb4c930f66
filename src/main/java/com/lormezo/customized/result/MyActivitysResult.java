/*
 * One response of the ticket list: a page of rows and the number of matches over all pages, read
 * through getters only. Each ListBean row carries what the list and the detail screen display:
 * buyer, event, amounts, status and order data, all as text.
 */
package com.lormezo.customized.result;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's tickets, and the count of all that match the request.
 */
public class MyActivitysResult {

    /**
     * Counts matches across every page, so it can exceed the size of list.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable so a row can travel whole as an Intent extra to the detail screen; Gson maps
     * JSON keys to these fields by name, so renaming one, orderAmout included, leaves it null
     * after parsing.
     */
    public static class ListBean implements Serializable {
        private String headImage;
        private String lateralCover;
        private String nickName;
        private String title;
        private String startTime;
        private String address;
        private String payAmount;
        private String orderAmout;
        private String couponAmount;
        private String payStatus;
        private String ticketCode;
        private String qrcode;
        private String orderNo;
        private String createTime;

        public String getHeadImage() {
            return headImage;
        }

        public String getLateralCover() {
            return lateralCover;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTitle() {
            return title;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getAddress() {
            return address;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getOrderAmout() {
            return orderAmout;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getTicketCode() {
            return ticketCode;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
