/*
 * Represents one selectable option with a code, a display value, ids and an order, and gives a
 * picker its label through getPickerViewText. Three static helpers scan a list of options in
 * order: one maps a code to its display value, one maps a display value to its position, and one
 * maps a display value back to its code. Each helper returns the first match, so duplicate values
 * resolve to the earliest entry. For an empty list, a key rejected by StringUtil.isNull, or no
 * match, the helpers fall back to "" or -1.
 */
package com.nordaria.pukangbao.model;

import com.contrarywind.interfaces.IPickerViewData;

import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class OptionTeamBean implements Serializable, IPickerViewData {

  /**
   * Fixed version id for Java serialization. Changing it stops instances serialized under the old
   * id from loading.
   */
  private static final long serialVersionUID = 7438312936224978285L;

  public static String getDisplayValueFromItemCode(List<OptionTeamBean> optionTeamBeanList,
      String itemCode) {
    // The list and the code are checked first. Each entry's optionItemCode is the receiver of
    // equals, so every entry scanned must have a code set.
    if (!ListUtil.isEmpty(optionTeamBeanList) && !StringUtil.isNull(itemCode)) {
      for (OptionTeamBean optionTeamBean : optionTeamBeanList) {
        if (optionTeamBean.getOptionItemCode().equals(itemCode)) {
          return optionTeamBean.getOptionDisplayValue();
        }
      }
    }
    return "";
  }

  /**
   * Returns the list position, so display values ["A","B"] searched for "B" give 1. A result of -1
   * means no match, and callers must check for it before indexing.
   */
  public static int getIndexFromDisplayValue(List<OptionTeamBean> optionTeamBeanList,
      String displayValue) {
    if (!ListUtil.isEmpty(optionTeamBeanList) && !StringUtil.isNull(displayValue)) {
      for (int i = 0; i < optionTeamBeanList.size(); i++) {
        OptionTeamBean optionTeamBean = optionTeamBeanList.get(i);
        if (optionTeamBean.getOptionDisplayValue().equals(displayValue)) {
          return i;
        }
      }
    }
    return -1;
  }

  public static String getItemCodeFromValue(List<OptionTeamBean> optionTeamBeanList,
      String displayValue) {
    if (!ListUtil.isEmpty(optionTeamBeanList) && !StringUtil.isNull(displayValue)) {
      for (OptionTeamBean optionTeamBean : optionTeamBeanList) {
        if (optionTeamBean.getOptionDisplayValue().equals(displayValue)) {
          return optionTeamBean.getOptionItemCode();
        }
      }
    }
    return "";
  }

  private String optionDisplayValue;
  private String optionGroupId;
  private int optionId;
  private String optionItemCode;
  private Object optionItemDiscription;
  private Object optionItemValue;
  private int optionOrder;
  private int optionTeamId;

  public String getOptionDisplayValue() {
    return optionDisplayValue;
  }

  public String getOptionGroupId() {
    return optionGroupId;
  }

  public int getOptionId() {
    return optionId;
  }

  public String getOptionItemCode() {
    return optionItemCode;
  }

  public Object getOptionItemDiscription() {
    return optionItemDiscription;
  }

  public Object getOptionItemValue() {
    return optionItemValue;
  }

  public int getOptionOrder() {
    return optionOrder;
  }

  public int getOptionTeamId() {
    return optionTeamId;
  }

  public void setOptionDisplayValue(String optionDisplayValue) {
    this.optionDisplayValue = optionDisplayValue;
  }

  public void setOptionGroupId(String optionGroupId) {
    this.optionGroupId = optionGroupId;
  }

  public void setOptionId(int optionId) {
    this.optionId = optionId;
  }

  public void setOptionItemCode(String optionItemCode) {
    this.optionItemCode = optionItemCode;
  }

  public void setOptionItemDiscription(Object optionItemDiscription) {
    this.optionItemDiscription = optionItemDiscription;
  }

  public void setOptionItemValue(Object optionItemValue) {
    this.optionItemValue = optionItemValue;
  }

  public void setOptionOrder(int optionOrder) {
    this.optionOrder = optionOrder;
  }

  public void setOptionTeamId(int optionTeamId) {
    this.optionTeamId = optionTeamId;
  }

  @Override public String getPickerViewText() {
    // Returns "" for any display value that StringUtil.isNull rejects, so the picker always
    // receives a string.
    return StringUtil.isNull(optionDisplayValue) ? "" : optionDisplayValue;
  }
}
