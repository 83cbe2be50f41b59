/*
 * Holds a paged list of orders plus an order URL. Each MyOrderBean turns its goods list, its
 * status code and its two amounts into display text.
 */
package com.nordaria.pukangbao.model;

import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PriceUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MyOrderList extends ErrorResponse {

  public MyOrderListBean orderList;
  public String orderUrl;

  public static class GoodsBean implements Serializable {

    public String price;
    public String qty;
    public String subtotal;
    public String trName;
  }

  public static class MyOrderBean implements Serializable {

    public BigDecimal orderAmt;
    public String orderDate;
    public String orderMemo;
    public String orderMerchantName;
    public String orderTransCode;
    public String customerServicePhone;
    public int orderStatus;
    public BigDecimal thpayPayamt;
    public BigDecimal transTotalAmt;
    public List<GoodsBean> productXmlVos;

    /**
     * An empty list gives "" and one item gives that item's name. With more items it gives the
     * first name followed by the count, so "Tea" and two other items give "Tea等3件商品".
     */
    public String getGoodsNames() {
      if (ListUtil.isEmpty(productXmlVos)) {
        return "";
      } else if (productXmlVos.size() == 1) {
        return productXmlVos.get(0).trName;
      } else {
        return new StringBuilder(productXmlVos.get(0).trName).append("等")
            .append(productXmlVos.size()).append("件商品").toString();
      }
    }

    public String getStatusDesc() {
      // Only status 3 (交易成功) and status 6 (退款成功) have text. Any other code gives an empty string.
      switch (orderStatus) {
        case 3:
          return "交易成功";
        case 6:
          return "退款成功";
      }
      return "";
    }

    /**
     * Treats a null amount as zero and writes that zero back into the field, then formats the sum
     * with format4. For example, 10.5 plus a null thpayPayamt formats 10.5. If formatting throws,
     * the method returns "0.00".
     */
    public String totalPayment() {
      if (transTotalAmt == null) {
        transTotalAmt = BigDecimal.ZERO;
      }

      if (thpayPayamt == null) {
        thpayPayamt = BigDecimal.ZERO;
      }

      try {
        return PriceUtil.formatDecimal(transTotalAmt.add(thpayPayamt).doubleValue(),
            PriceUtil.format4);
      } catch (Exception e) {
        return "0.00";
      }
    }
  }

  public static class MyOrderListBean {

    public List<MyOrderBean> list;
    public int pageNum;
    public int pages;
    public int size;
    public int total;
  }
}
