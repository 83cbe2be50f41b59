/*
 * Wraps a list of OptionTeamBean choices together with what ErrorResponse holds. The list is null
 * until set and is returned as is.
 */
package com.nordaria.pukangbao.model;

import java.util.ArrayList;

public class OptionGroup extends ErrorResponse {

  private ArrayList<OptionTeamBean> optionItems;

  public ArrayList<OptionTeamBean> getOptionItems() {
    return optionItems;
  }

  public void setOptionItems(ArrayList<OptionTeamBean> optionItems) {
    this.optionItems = optionItems;
  }

}
