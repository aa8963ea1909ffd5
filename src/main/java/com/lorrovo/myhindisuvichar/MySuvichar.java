/*
 * Shows six action bar tabs over a ViewPager fed by MainPagerAdapter. Selecting a tab moves the
 * pager to that tab's position, while page swipes go to a PageChangeListener that receives this
 * activity. The tab count comes from pageTitles, so it must match the pages the adapter provides.
 */
package com.lorrovo.myhindisuvichar;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

@SuppressLint("NewApi")
public class MySuvichar extends android.support.v4.app.FragmentActivity implements ActionBar.TabListener {
	ActionBar actionBar;
	private ViewPager pager;
	private MainPagerAdapter pagerAdapter;
	private String pageTitles[] = { "    PAGE 1    ", "    PAGE 2    ",
			"    PAGE 3    ", "    PAGE 4    ", "    PAGE 5    ",
			"    PAGE 6    " };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.my_suvichar_layout);
			pager = (ViewPager) findViewById(R.id.pager);
			actionBar = getActionBar();

			pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
			pager.setAdapter(pagerAdapter);
			actionBar.setHomeButtonEnabled(false);
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
			// Tabs are added in array order, so tab position i maps to pager page i.
			for (String tabName : pageTitles) {
				actionBar.addTab(actionBar.newTab().setText(tabName)
						.setTabListener(this));
			}

			pager.setOnPageChangeListener(new PageChangeListener(this));
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

	}

}
