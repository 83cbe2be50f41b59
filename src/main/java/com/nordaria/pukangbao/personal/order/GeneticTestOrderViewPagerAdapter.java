/*
 * Supplies the five order tabs: position 0 shows all orders and positions 1 to 4 show one status
 * each, with titles taken from the same array that sets the count.
 */
package com.nordaria.pukangbao.personal.order;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class GeneticTestOrderViewPagerAdapter
  extends FragmentStatePagerAdapter
{
  private String[] titles = { "全部订单", "待支付", "已支付", "已完成", "已取消" };
  
  public GeneticTestOrderViewPagerAdapter(FragmentManager paramFragmentManager)
  {
    super(paramFragmentManager);
  }
  
  public int getCount()
  {
    return titles.length;
  }
  
  public Fragment getItem(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      // Not reached for positions 0 to 4, the only ones getCount allows.
      return null;
    case 0: 
      // A null argument means no status filter; positions 1 to 4 pass status codes 0 to 3,
      // matching the title order.
      return new AllOrderFragment(null);
    case 1: 
      return new AllOrderFragment(Integer.valueOf(0));
    case 2: 
      return new AllOrderFragment(Integer.valueOf(1));
    case 3: 
      return new AllOrderFragment(Integer.valueOf(2));
    case 4: 
      return new AllOrderFragment(Integer.valueOf(3));
    }
  }
  
  @Nullable
  public CharSequence getPageTitle(int paramInt)
  {
    return titles[paramInt];
  }
}
