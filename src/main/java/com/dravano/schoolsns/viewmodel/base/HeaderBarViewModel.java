/*
 * Drives the header toolbar through data binding and direct view calls. Construction finds the
 * header views under the given root, or under the activity's content view, and throws if
 * id_header_root is absent. It then takes the activity title, inflates the header_left menu with
 * its click wired to clickListener, and sets the default colour. The right side is built either as
 * a text menu or as icons added one by one, and rightMenuSize counts the filled slots that the
 * lookup methods rely on. A new right menu is inflated only when its id changes, so repeated
 * addRightIcon calls fill the slots of a single inflated menu.
 */
package com.dravano.schoolsns.viewmodel.base;

import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.IntRange;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.utils.StringUtils;

public class HeaderBarViewModel extends BaseViewModel {

	private BaseActivity activity;
	View rootView;

    public ObservableInt obsHeaderColorInt = new ObservableInt(); // 导航栏目颜色
    public ObservableField<CharSequence> obsTitleString = new ObservableField<>(); // 导航栏目文字
    public ObservableBoolean obsVisibleBottomLine = new ObservableBoolean(
		    true);// 是否显示导航栏目分割线


	ActionMenuView actionMenuView;
	Toolbar toolbar;
	LinearLayout rootHeaderView;
	LinearLayout rightRootView;
	public OnHeaderClickListener clickListener;
	/**
	 * Shadows the base-class res; both come from the same activity's resources.
	 */
	private Resources res;
	private int menuIdLeft;
	private int menuIdRight;

	/** 是否显示右侧文字或图片, ture 为显示, 默认显示 */
	public ObservableBoolean obsVisibleRight = new ObservableBoolean(true);

	

	/** 使用当前Activity的根节点 */
	public HeaderBarViewModel(BaseActivity _activity) {
        this(_activity, null);
    }

	/** 使用指定的跟节点 */
	public HeaderBarViewModel(BaseActivity _activity, View rootView) {
		super(_activity);
		this.activity = _activity;
		this.rootView = rootView;
		this.res = _activity.getResources();
		// init runs inside the constructor, so the header layout must already be attached to the
		// root.
		init();
	}

    public HeaderBarViewModel setTitle(CharSequence name) {
		obsTitleString.set(name);
		return this;
	}

	public HeaderBarViewModel setClickListener(OnHeaderClickListener clickListener) {
		this.clickListener = clickListener;
		return this;
	}

	public HeaderBarViewModel setHeaderClickListener(View.OnClickListener clickListener) {
		// Replaces the toolbar's own click listener; it throws if the layout had no
		// id_header_toolbar.
		this.toolbar.setOnClickListener(clickListener);
		return this;
	}

	public HeaderBarViewModel isVisableBottomLine(boolean _isVisableBottomLine) {
		obsVisibleBottomLine.set(_isVisableBottomLine);
		return this;
	}

	
	public HeaderBarViewModel setMenuIdRight(int menuIdRight) {
		// Toolbar.inflateMenu adds items without clearing existing ones, so the check keeps
		// repeated calls with the same id from appending duplicate items.
		if (this.menuIdRight != menuIdRight) {
			this.menuIdRight = menuIdRight;
			inflateMenuRight();
		}
        return this;
    }

	/**
	 * Always re-inflates, but inflateMenuLeft clears the menu first, so repeated calls do not
	 * stack items.
	 */
	public HeaderBarViewModel setMenuIdLeft(int menuIdLeft) {
		this.menuIdLeft = menuIdLeft;
		inflateMenuLeft();
        return this;
    }

	private void init() {
		// The default listener turns a left click into a back press and leaves every other click
		// as a no-op.
		clickListener = new OnHeaderClickListenerImpl() {
			@Override
			public void onLeftClick(View v) {
				activity.onBackPressed();
			}
		};

		if (StringUtils.notEmpty(activity.getTitle().toString())) {
			// 指定默认的文字
			obsTitleString.set(activity.getTitle());
		}

		if (this.rootView == null) {
			// With no explicit root, views are looked up under the activity's content view.
			this.rootView = activity.findViewById(android.R.id.content);
		}
		rootHeaderView = (LinearLayout) rootView.findViewById(R.id.id_header_root);

		if (rootHeaderView == null) {
			throw new NullPointerException("检查头部布局是否规范");
		}

		toolbar = (Toolbar) rootView.findViewById(R.id.id_header_toolbar);
		actionMenuView = (ActionMenuView) rootView.findViewById(R.id.id_header_left_menu);
		rightRootView = (LinearLayout) rootView.findViewById(R.id.id_right_root_ll);

		// clickListener is already set, and the left click below reads it only when a click
		// happens, so a later setClickListener still takes effect.
		setMenuIdLeft(R.menu.header_left);
		obsHeaderColorInt.set(res.getColor(R.color.nav_top_back_color));
	}

	/** 填充左侧的按钮 */
	private void inflateMenuLeft() {
		if (actionMenuView != null) {
			actionMenuView.getMenu().clear();
			activity.getMenuInflater().inflate(menuIdLeft, actionMenuView.getMenu());
			actionMenuView.setPadding(0, 0, 0, 0);

			// Click handling is wired only for the default left menu; any other left menu gets no
			// listener from this class.
			if (menuIdLeft == R.menu.header_left) {
				actionMenuView.setOnMenuItemClickListener(item -> {
					switch (item.getItemId()) {
						case R.id.id_header_left_1:
							clickListener.onLeftClick(item.getActionView());
							break;
						default:
							break;
					}
					return true;
				});
			}
		}
	}

	/** 填充右侧的按钮 */
	private void inflateMenuRight() {
		toolbar.inflateMenu(menuIdRight);
	}

	/** 是否显示左侧按钮，默认显示{@link R.menu#header_left} */
	public HeaderBarViewModel setIsShowLeft(boolean isShow) {
		actionMenuView.setVisibility(isShow ? View.VISIBLE : View.GONE);
		return this;
	}

	/** 设置右侧文字 {@link R.menu#header_right_text} */
	public HeaderBarViewModel setRightText(String text, MenuItem.OnMenuItemClickListener clickListener) {
		// The text menu's first item carries the text; without a listener, clicks go to
		// clickListener.onRightClick(MenuItem).
		setMenuIdRight(R.menu.header_right_text);
		MenuItem item = toolbar.getMenu().getItem(0);
		if (StringUtils.notEmpty(text)) {
			item.setTitle(text);
		}
		if (clickListener != null) {
			item.setOnMenuItemClickListener(clickListener);
		} else {
			item.setOnMenuItemClickListener(item1 -> {
				this.clickListener.onRightClick(item1);
				return true;
			});
		}
		// Counts the text item as one slot, so position 0 becomes visible to
		// getRightMenuItemByPosition.
		rightMenuSize = 1;
		return this;
	}

	public HeaderBarViewModel setRightView(View rightView) {
		if (rightRootView != null && rightView != null) {
			rightRootView.addView(rightView);
			// The lambda reads clickListener only when clicked, so it follows any later
			// replacement of the listener.
			rightView.setOnClickListener(v -> clickListener.onRightClick(v));
		}
		return this;
	}
	

    public void setObsHeaderColorInt(int colorInt) {
		// 0 is passed through as the colour int 0, which is fully transparent; any other value is
		// treated as a colour resource id.
		if (colorInt == 0) {
			this.obsHeaderColorInt.set(0);
		} else {
			this.obsHeaderColorInt.set(res.getColor(colorInt));
		}
	}

	/** 右侧菜单的个数 */
	private int rightMenuSize;

	/**
	 * 取得右侧某一个菜单项目，会先设置为右侧文字菜单样式
	 */
	public MenuItem getRightMenuItem(@IntRange(from = 0, to = 2) int position) {
		// Switches to the text menu first, so the returned item belongs to header_right_text; it
		// does not update rightMenuSize.
		setMenuIdRight(R.menu.header_right_text);
		return toolbar.getMenu().getItem(position);
	}

	/** 添加右侧图标 */
	public HeaderBarViewModel addRightIcon(int iconDrawableResouceId,
                                           MenuItem.OnMenuItemClickListener clickListener) {
		setMenuIdRight(R.menu.header_right_icon);
		// rightMenuSize is the next free slot: the first call fills item 0 and the second fills
		// item 1, and each item is made visible.
		MenuItem item = toolbar.getMenu().getItem(rightMenuSize);
		if (iconDrawableResouceId != 0) {
			item.setIcon(iconDrawableResouceId);
		}
		if (clickListener != null) {
			item.setOnMenuItemClickListener(clickListener);
		}
		// 每次设置都设置为显示
		item.setVisible(true);
		rightMenuSize = rightMenuSize + 1;
		return this;
	}

	/**
	 * 取得指定位置的菜单项目, 超出已添加的个数时返回null
	 */
	public MenuItem getRightMenuItemByPosition(int position) {
		MenuItem menuItem = null;
        // Positions at or beyond rightMenuSize return null. Callers below that use position 0
        // do nothing if nothing was added yet.
        if (position <= rightMenuSize - 1) {
			Menu menu = toolbar.getMenu();
			if (menu != null) {
				menuItem = menu.getItem(position);
			}
		}
		return menuItem;
	}

	/**
	 * 设置右侧第一个菜单是否可勾选
	 */
	public void setRightClickable(boolean clickable) {
		// Only the first right item is affected, and nothing happens until setRightText or
		// addRightIcon has filled a slot.
		MenuItem item = getRightMenuItemByPosition(0);
		if (item != null) item.setCheckable(clickable);
	}

	/**
	 * 设置右侧菜单可用性
	 * @param enable true-可用; false-不可用
	 */
	public HeaderBarViewModel setRightEnable(boolean enable) {
		MenuItem item = getRightMenuItemByPosition(0);
		if (item != null) item.setEnabled(enable);
		return this;
	}

	/**
	 * 设置右侧是否可见
	 * @param visible true-显示；false-隐藏
	 */
	public void setRightVisible(boolean  visible) {
		// Guards the toolbar, yet obsVisibleRight is still updated, so bound views follow even
		// when no menu item changes.
		if (toolbar != null) {
			MenuItem item = getRightMenuItemByPosition(0);
			if (item != null) item.setVisible(visible);
		}
		obsVisibleRight.set(visible);
	}

	/** 根据id类型获取菜单 */
	public MenuItem getMenuById(int id) {
		// Looks the item up by id through Menu.findItem, independent of rightMenuSize.
		return toolbar.getMenu().findItem(id);
	}

	/** 头部根节点 */
	public LinearLayout getRootHeaderView() {
        return rootHeaderView;
    }

    /**  头部点击处理接口*/
	public interface OnHeaderClickListener {
        public void onLeftClick(View item);
        public void onTitleClick(View title);
        public void onRightClick(View rightView);
        public void onRightClick(MenuItem item);
    }

    /** 默认空实现 */
	public static class OnHeaderClickListenerImpl implements HeaderBarViewModel.OnHeaderClickListener {

		@Override
		public void onLeftClick(View item) {

		}

		@Override
		public void onTitleClick(View title) {

		}

		@Override
		public void onRightClick(View rightView) {

		}

		@Override
		public void onRightClick(MenuItem item) {

		}
	};
}
