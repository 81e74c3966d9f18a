/*
 * Ties data loading to setUserVisibleHint: becoming visible calls onStartLoadData while
 * isNeededRefresh is true, and becoming hidden always calls onStopLoadData.
 */
package com.obvalio.moxueyuan;

import android.content.ComponentCallbacks2;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements
		ComponentCallbacks2{

	/**
	 * 当前Fragment是否可见
	 */
	protected boolean isCurFragmentVisible = false;
	/**
	 * 是否已被加载过一次，第二次就不再去请求数据了
	 * 
	 */
	protected boolean isViewPrepared = false;
	/**
	 * 数据是否需要刷新
	 */
	protected boolean isNeededRefresh = true;

	/**
	 * Nothing here clears the flag, so every visible hint reloads until a subclass passes false.
	 */
	public void setNeededRefresh(boolean isNeededRefresh) {
		this.isNeededRefresh = isNeededRefresh;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if(getUserVisibleHint()) {
			//此时设置fragment可见
			isCurFragmentVisible = true;
			onFragmentVisible();
		} else {
			//此时设置fragment不可见
			isCurFragmentVisible = false;
			onFragmentInvisible();
		}
	}

	/**
	 * Fragment可见
	 */
	protected void onFragmentVisible() {
		if (isNeededRefresh) {
			onStartLoadData();
		}
	}

	/**
	 * Fragment不可见
	 */
	protected void onFragmentInvisible() {
		onStopLoadData();
	}

	/**
	 * Left empty, so memory trim callbacks are ignored.
	 */
	@Override
	public void onTrimMemory(int level) {

	}
	
	/**
	 * @dw:开始加载数据，在这个方法里面去执行网络请求，数据显示等
	 */
	protected abstract void onStartLoadData();
	
	/**
	 * @dw:停止加载数据，在这个方法里面去停止数据的提交，和网络请求的回调等
	 */
	protected abstract void onStopLoadData();
}
