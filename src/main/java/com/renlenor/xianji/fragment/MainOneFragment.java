package com.renlenor.xianji.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.UpdateVisionBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.MyView.BinnerViewPager;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.MessageListActivity;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;
import com.renlenor.xianji.adapter.MyPagerAdapter;
import com.renlenor.xianji.bean.HomePageBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IGetNewMsgListener;
import com.renlenor.xianji.mvp.Impl.HomeInfoImpl;
import com.renlenor.xianji.mvp.Impl.SubmitappImpl;
import com.renlenor.xianji.mvp.iBiz.IHomeInfoBiz;
import com.renlenor.xianji.mvp.iBiz.ISubmitappBiz;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.NotificationUtils;
import com.renlenor.xianji.utils.PopupWindowManager;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;

import view.MarqueeView;

public class MainOneFragment extends ParentFragment implements IGetNewMsgListener {
	      MainOneFragment context=null;

	@Bind(R.id.iv_banner)
	BinnerViewPager ivBanner;

	@Bind(R.id.iv_head_icon)
	ImageView ivHeadIcon;

	@Bind(R.id.btn_continue)
	Button btnContinue;

	//轮播图部分
	PopupWindowManager mPopuWindow;
	MyPagerAdapter myPagerAdapter;
	String imgUrl="https://avatar.example/qzone/100000000/100000000/100";

	PassWordBean passWordBean=new PassWordBean();

	@Bind(R.id.mv_banner)
	MarqueeView mvBanner;

	@Bind(R.id.rl_index_head)
	RelativeLayout rlIndexHead;
	@Bind(R.id.tv_index_head)
	TextView tvIndexHead;
	@Bind(R.id.tv_index_right)
	TextView tvIndexRight;
	@Bind(R.id.tv_sms_tips)
	TextView tvSmsTips;
	@Bind(R.id.rl_right)
	RelativeLayout rlRight;

	@Bind(R.id.iv_back)
	ImageView ivBack;

	//网络请求
	ISubmitappBiz iSubmitappBiz;
	IHomeInfoBiz iHomeInfoBiz;

	boolean isShowNotification=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_main_one, null);
		LogUtil.d("ONE--",this.getClass());
		ButterKnife.bind(this, view);
		context=this;

		mPopuWindow=new PopupWindowManager(getActivity());
		//实例化网络请求
		iSubmitappBiz=new SubmitappImpl();
		iHomeInfoBiz=new HomeInfoImpl();

		//主界面获取新消息
		((MainActivity)(MainActivity)getActivity()).getNewsMsgs();
		initUIData();

		return view;
	}



	private void initUIData() {

			passWordBean=MySharedData.getAllDate(context.getActivity(),passWordBean);

			//首次启动时初始化同盾sdk，否则已登录时刷新主界面
			if(!MySharedData.sharedata_ReadBoolean(getActivity(), ApplicationStateManager.INITTONDUN)){
				MySharedData.sharedata_WriteBoolean(getActivity(), ApplicationStateManager.INITTONDUN, true);//写入数据
				((MainActivity)getActivity()).initTongDun();

			}else if(passWordBean.getToken()!=null&& passWordBean.getToken().length()>0){
				((MainActivity)getActivity()).reFreshMainUI(null);

			}


		iHomeInfoBiz.getHomeInfo(getActivity(), new INetWorkCallBack() {
			@Override
			public <T> void onSuccess(T response, Class cla) {

				if (mvBanner == null) {
					return;
				}
				final HomePageBean homePageBean= (HomePageBean) response;
				List<CharSequence> datas = new ArrayList<>();
				for (HomePageBean.BodyBean.HomepageRollListBean contentBean:homePageBean.getBody().getHomepageRollList()) {
					datas.add(contentBean.getContent());
				}
				mvBanner.startWithList(datas);

				List<String> listViewsUrls = new ArrayList<String>();
				for(int i=0; i<homePageBean.getBody().getBannerList().size(); i++){
					listViewsUrls.add(homePageBean.getBody().getBannerList().get(i).getBannerPicUrl());
				    }
				myPagerAdapter=new MyPagerAdapter(getActivity(),ivBanner,listViewsUrls);
				ivBanner.setAdapter(myPagerAdapter);
				//图片点击事件接口回调
				myPagerAdapter.setItemClickListener(new MyPagerAdapter.ItemClickListener() {
					@Override
					public void onItemClick(int position) {
						if (homePageBean.getBody().getBannerList().get(position).getBannerLinkUrl() != null
								&& homePageBean.getBody().getBannerList().get(position).getBannerLinkUrl().length()>0) {
							ivBanner.getCurrentItem();

							Intent intent=new Intent(getActivity(), MyWebViewActivity.class);
							intent.putExtra(MyWebViewActivity.WEB_URL,homePageBean.getBody().getBannerList().get(position).getBannerLinkUrl());
							startActivity(intent);
						}
					}
				});


				myPagerAdapter.start();

				showNotification();
			}

			@Override
			public void onError(int errCode, String errMsg, Class cla, String folder) {

			}

			@Override
			public void noNetWork() {
				hideLoading();
			}

			@Override
			public boolean onUpdateApp(UpdateVisionBean updateVisionBean) {
				updateApps(updateVisionBean);
				return super.onUpdateApp(updateVisionBean);
			}
		});

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@OnClick({R.id.btn_continue,R.id.tv_index_right})
	public void onClick(final View view) {

		showLoading();

		ApplicationStateManager.isAuthorized(context.getActivity(), MainActivity.class, new ICertificationListener() {
			@Override
			public void onSuccess(UserBean userBean) {
				switch (view.getId()){
					case R.id.tv_index_right://跳转到消息列表
						hideLoading();
						startActivityForResult(new Intent(getActivity(), MessageListActivity.class),MainActivity.REQUEST_MSG);
						break;
					case R.id.btn_continue://跳转到申请借款
						hideLoading();
						if(userBean.getBody().getUserStat().equals("0")){
							((MainActivity)getActivity()).setMainOneFragment();
						}else {
							startActivity(new Intent(getActivity(),MyUserInfoActivity.class));

						}
						break;
				}
			}

			@Override
			public void onError() {

				hideLoading();
			}
		});
	}


	//显示通知弹出框
	void showNotification(){
		if(!isShowNotification){
			//判断申请通知权限
			if(!NotificationUtils.isNotificationEnabled(getActivity())){
				mPopuWindow.showIsOpenPremissWindow(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NotificationUtils.toSetting(getActivity());
					}
				},getActivity().getResources().getString(R.string.open_notification));
			}
			isShowNotification=true;
		}
	}
	@Override
 	public void onNewListener(String intNewsSize) {
		//未读消息大于0，显示提示
		if(Integer.parseInt(intNewsSize)>0){
			tvSmsTips.setText("");
			tvSmsTips.setVisibility(View.VISIBLE);
		}else {
			tvSmsTips.setVisibility(View.GONE);
		}
	}



	void refreshUI(){
		passWordBean=MySharedData.getAllDate(getActivity(),passWordBean);
		if(passWordBean.getToken()!=null&&!passWordBean.getToken().isEmpty()){
			//判断是否实名认证
			ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
				@Override
				public void onSuccess(UserBean userBean) {

					if(!userBean.getBody().getUserStat().equals("0")){
						((MainActivity)context.getActivity()).iCertificationListener.onSuccess(userBean);
					}
				}

				@Override
				public void onError() {

				}
			});

		}
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		if (hidden == false) {
			refreshUI();
			//获取新消息
			((MainActivity)(MainActivity)getActivity()).getNewsMsgs();
			if(myPagerAdapter!=null){
				if(!myPagerAdapter.isStart()) {
					myPagerAdapter.start();
				}
			}
		}else {
			if(myPagerAdapter!=null) {
				myPagerAdapter.stop();
			}

		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if(myPagerAdapter!=null) {
			myPagerAdapter.stop();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if(isVisible()){
			if(myPagerAdapter!=null) {
				if(!myPagerAdapter.isStart()) {
					myPagerAdapter.start();
				}

			}

		}

	}

    @OnClick(R.id.iv_back)
    public void onClick() {
        ((MainActivity)getActivity()).setMainOneFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode== MainActivity.REQUEST_MSG) {
            //更新消息
            ((MainActivity) (MainActivity) getActivity()).getNewsMsgs();
        }
     }
}
