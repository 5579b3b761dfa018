/*
 * Lets the user pick a location on an AMap map and returns it to the caller as a GetMapInfoBean
 * extra under LOCATION. Once location permission is granted, the screen measures the map centre,
 * starts a LocationListener whose first fix centres the camera, and then pins a marker at that
 * centre point. Each time the camera settles, the centre is reverse-geocoded into mapInfoBean and
 * nearby POIs are listed in a popup. Keyword searches fill the same list. Choosing a list entry,
 * or pressing the header's right button, sends mapInfoBean back with setResult(-1) and closes the
 * screen.
 */
package com.renlenor.xianji.activity.users;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.GetMapInfoBean;
import com.renlenor.xianji.listeners.ILocationResultListener;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.listeners.KeyboardChangeListener;
import com.renlenor.xianji.listeners.LocationListener;
import com.renlenor.xianji.utils.LocalUtils;
import com.renlenor.xianji.utils.PopupWindowManager;

import java.util.ArrayList;

import utils.LogUtil;

/**
 * Also serves as the item-click listener for the POI list popup, so picking an entry goes through
 * onItemClick.
 */
public class MapSelectLocActivity extends ParentActivity implements AdapterView.OnItemClickListener {

	@Bind(R.id.tv_back)
	ImageView      tvBack;
	@Bind(R.id.tv_head_name)
	TextView       tvHeadName;
	@Bind(R.id.tv_head_right)
	TextView       tvHeadRight;
	@Bind(R.id.rl_head)
	RelativeLayout rlHead;
	@Bind(R.id.map)
	MapView        mMapView;
	@Bind(R.id.tv_location)
	TextView       tvLocation;
	@Bind(R.id.iv_showPoints)
	ImageView      ivShowPoints;
	@Bind(R.id.edt_search)
	EditText       edtSearch;
	@Bind(R.id.tv_search)
	TextView       tvSearch;
	@Bind(R.id.rl_search)
	RelativeLayout rlSearch;

	/**
	 * Intent extra key under which the chosen GetMapInfoBean is returned to the caller.
	 */
	public static String LOCATION = "location";
	/**
	 * Request code shared by the permission request and onActivityResult, so both paths can run
	 * the same setup sequence.
	 */
	private int REQUEST_MAP = 10;
	MapSelectLocActivity mActivity;
	/**
	 * Stays 0 until the first nearby-POI result arrives; that result re-centres the camera once
	 * and sets it to 1.
	 */
	private int firstTag = 0;// 首次定位后的镜头移动是否完成

	MyLocationStyle         myLocationStyle;
	AMap                    aMap;
	GetMapInfoBean          mapInfoBean;
	PopupWindowManager      popupWindowManager;
	ArrayList<PoiItem>      poiItemsLists;
	/**
	 * Screen pixel position of the map centre as [x, y], filled by getMapCenter and used for the
	 * marker; it stays [0, 0] until the first layout pass runs.
	 */
	int[]                   mapsMaritx        = new int[2];
	/**
	 * True while a search is being retried with the suggested cities, which limits the
	 * empty-result fallback in searchPoi to one retry.
	 */
	boolean                 isCitySearch      = false;
	LocationListener        locationListener; // 定位的监听器


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_select);
		// Views must be bound before mMapView is used on the next lines, or it would still be
		// null.
		ButterKnife.bind(this);
		mActivity = this;
		if (aMap == null) aMap = mMapView.getMap();
		popupWindowManager = new PopupWindowManager(mActivity);

		// The MapView must get the lifecycle calls; onResume, onPause and onDestroy below forward
		// to it in the same way.
		mMapView.onCreate(savedInstanceState);
		setHeadName(tvHeadName, "地图");
		// Map setup runs only after location permission is granted; onActivityResult repeats the
		// same four steps when the user returns from the permission request.
		permissionManager.requestPermission(REQUEST_MAP, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new IPermissionCallBack() {
			@Override
			public void onPermissionSuccessful(int requestCode) {
				getMapCenter();
				initMap();
				rlSearch.bringToFront();
				onKeyBordChangeListener();
			}
		});
		// The loading indicator is hidden by the location callback's onSuccessful or onError.
		showLoading();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_MAP) {
			// Below API 23 this branch does nothing, so setup never runs from here on older
			// devices.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					getMapCenter();
					initMap();
					rlSearch.bringToFront();
					onKeyBordChangeListener();
				} else {
					makeToast("获取定位权限未打开");
				}
			}

		} else if (requestCode == LocationListener.REQUEST_GPS) {

			// After the user returns from GPS settings, location updates restart if GPS is now on
			// and stop otherwise.
			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			boolean        isOpenGPS        = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			if (isOpenGPS) {
				if (locationListener != null) locationListener.startLocationListerner();
			} else {
				if (locationListener != null) locationListener.stopLocationListener();

			}

		}
	}

	private void initMap() {
		// On the first fix the camera is zoomed to 18 and moved to the fix, tvLocation shows its
		// address, and mapInfoBean becomes the fix. Only then are the centre marker and camera
		// listeners installed through initLocation.
		locationListener = new LocationListener(mActivity, new ILocationResultListener() {
			@Override
			public void onSuccessful(GetMapInfoBean addressBean) {
				hideLoading();
				myLocationStyle = new MyLocationStyle();
				// Type 0 shows the blue dot without letting the SDK move the camera, so camera
				// moves stay under this class's control.
				myLocationStyle.myLocationType(0);
				aMap.setMyLocationStyle(myLocationStyle);
				aMap.getUiSettings().setMyLocationButtonEnabled(true);
				aMap.setMyLocationEnabled(true);
				tvLocation.setEnabled(true);
				tvLocation.setText(addressBean.getAddress());
				mapInfoBean = addressBean;
				CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(new LatLng(
						addressBean.getLatitude(),
						addressBean.getLongitude()));
				aMap.moveCamera(CameraUpdateFactory.zoomTo(18f));

				aMap.moveCamera(cameraUpdate);
				LogUtil.e("LocationListener-successful", getClass());
				initLocation(addressBean.getLatitude(), addressBean.getLongitude());
			}

			@Override
			public void onError() {
				hideLoading();
			}
		});
		// Touching the search box closes the POI popup so it does not cover the keyboard;
		// returning false lets the EditText still handle the touch.
		edtSearch.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				popupWindowManager.closeMapPopuwindow();
				return false;
			}
		});
	}


	/**
	 * 方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field is nulled after destroy, so no later lifecycle call reaches the map.
		if (mMapView != null) mMapView.onDestroy();
		mMapView = null;
		popupWindowManager.closeMapPopuwindow();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();

		mMapView.onResume();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();

		mMapView.onPause();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

	/**
	 * 在地图中心添加标记，并监听地图点击和镜头移动
	 *
	 * @param latitude
	 * @param longitude
	 */
	void initLocation(final double latitude, final double longitude) {
		// Adds a marker fixed at the screen centre instead of a geographic point, so the map
		// slides under it and the position beneath the marker is the selection.
		LogUtil.e("定位坐标latitude=" + latitude + "-longitude=" + longitude, getClass());
		LatLng latLng = new LatLng(latitude, longitude);

		MarkerOptions markerOption = new MarkerOptions();
		markerOption.position(latLng);
		markerOption.draggable(false);
		final Marker marker = aMap.addMarker(markerOption);
		// setPositionByPixels keeps the marker at screen coordinates from mapsMaritx rather than
		// at latLng.
		marker.setPositionByPixels(mapsMaritx[0], mapsMaritx[1]);
		// Tapping the map animates the camera to that point, which triggers onCameraChangeFinish
		// and so a new lookup.
		aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
			@Override
			public void onMapClick(LatLng latLng) {
				//镜头移动到点击的位置
				CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
				aMap.animateCamera(cameraUpdate);
			}
		});
		aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
			@Override
			public void onCameraChange(CameraPosition cameraPosition) {

				// While dragging, the marker is raised 30 px to show it is lifting. For example,
				// with a centre y of 804 it is drawn at 774 and returns to 804 when the move ends.
				marker.setPositionByPixels(mapsMaritx[0], mapsMaritx[1] - 30);
			}

			@Override
			public void onCameraChangeFinish(final CameraPosition cameraPosition) {
				// Each settled camera position starts two asynchronous lookups: a reverse geocode
				// that updates mapInfoBean and tvLocation, and a POI search around the centre.
				showLoading();
				marker.setPositionByPixels(mapsMaritx[0], mapsMaritx[1]);
				LogUtil.e("cameraPosition=" + cameraPosition.target.latitude + "--" +
								cameraPosition.target.longitude,
						getClass());
				toBeAddress(cameraPosition.target.latitude, cameraPosition.target.longitude);
				// An empty keyword, type and city with a search bound returns any POI within a 200
				// radius of the centre, at most 20 per page.
				PoiSearch.Query query = new PoiSearch.Query("", "", "");
				query.setPageSize(20);
				PoiSearch poiSearch = new PoiSearch(mActivity, query);
				PoiSearch.SearchBound searchBound = new PoiSearch
						.SearchBound(new LatLonPoint(cameraPosition.target.latitude,
						cameraPosition.target.longitude), 200);
				poiSearch.setBound(searchBound);
				poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
					@Override
					public void onPoiSearched(PoiResult poiResult, final int i) {
						hideLoading();
						// The first POI result moves the camera back to the mapInfoBean
						// coordinates at zoom 18, once only.
						if (firstTag == 0) {
							CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(new LatLng(
									mapInfoBean.getLatitude(),
									mapInfoBean.getLongitude()));
							aMap.moveCamera(CameraUpdateFactory.zoomTo(18f));
							aMap.moveCamera(cameraUpdate);
							firstTag = 1;

						}
						LogUtil.e("PoiResult" + i, getClass());
						// Only a result code of 1000 is treated as success; on success the list is
						// kept in poiItemsLists so the button and the keyboard-hide handler can
						// show it again.
						if (i == 1000) {
							ArrayList<PoiItem> poiItems = poiResult.getPois();
							poiItemsLists = poiItems;
							popupWindowManager.showPointList(poiItems, mActivity);
						}
					}

					@Override
					public void onPoiItemSearched(PoiItem poiItem, final int i) {
						LogUtil.e("PoiItem" + i, getClass());
					}
				});
				poiSearch.searchPOIAsyn();
			}
		});


	}

	/**
	 * 根据中心坐标转地点
	 */
	private void toBeAddress(final double latitude, final double longitude) {
		// A new GeocodeSearch is made per call, so overlapping camera moves can finish out of
		// order and the last callback wins mapInfoBean.
		GeocodeSearch geocoderSearch = new GeocodeSearch(mActivity);
		geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
			@Override
			public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

				// 查询失败时结果可能为空
				RegeocodeAddress regeocodeAddress = result == null ? null : result.getRegeocodeAddress();
				String formatAddress = regeocodeAddress == null ? null : regeocodeAddress.getFormatAddress();
				Log.e("result=", String.valueOf(result));
				Log.e("formatAddress", "formatAddress:" + formatAddress);
				Log.e("formatAddress", "rCode:" + rCode);
				// On failure mapInfoBean keeps its previous value, while tvLocation is disabled
				// and shows a waiting message.
				if (rCode == 1000 && regeocodeAddress != null) {
					tvLocation.setEnabled(true);
					tvLocation.setText(formatAddress);

					GetMapInfoBean getMapInfoBean = new GetMapInfoBean();
					getMapInfoBean.setTitle(formatAddress);
					getMapInfoBean.setAddress(regeocodeAddress.getFormatAddress());
					getMapInfoBean.setAdCode(regeocodeAddress.getAdCode());
					getMapInfoBean.setCity(regeocodeAddress.getCity());
					getMapInfoBean.setCityCode(regeocodeAddress.getCityCode());
					getMapInfoBean.setCountry(regeocodeAddress.getCity());
					getMapInfoBean.setDistrict(regeocodeAddress.getDistrict());
					getMapInfoBean.setLatitude(latitude);
					getMapInfoBean.setLongitude(longitude);
					getMapInfoBean.setProvince(regeocodeAddress.getProvince());
					getMapInfoBean.setStreet(regeocodeAddress.getStreetNumber() + "");

					mapInfoBean = getMapInfoBean;
				} else {
					tvLocation.setEnabled(false);
					tvLocation.setText("正在获取信息...");
				}


			}

			@Override
			public void onGeocodeSearched(GeocodeResult result, int rCode) {

			}
		});

		LatLonPoint  lp    = new LatLonPoint(latitude, longitude);
		// Reverse-geocode radius 100, using the AMap coordinate system that the map camera
		// reports.
		RegeocodeQuery query = new RegeocodeQuery(lp, 100, GeocodeSearch.AMAP);
		geocoderSearch.getFromLocationAsyn(query);
	}


	@OnClick({R.id.tv_back, R.id.tv_search, R.id.iv_showPoints, R.id.tv_head_right})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_back:
				finish();
				break;
			case R.id.tv_search:
				showLoading();
				//主动触发搜索
				isCitySearch = false;
				searchPoi("");
				break;
			case R.id.iv_showPoints:
				if (poiItemsLists != null) {
					popupWindowManager.showPointList(poiItemsLists, this);
				}
				break;
			case R.id.tv_head_right://选中的位置信息，通过结果返回到申请界面
				// Without a located or picked position, nothing is returned and a toast is shown
				// instead.
				if (mapInfoBean != null) {
					Intent intent = new Intent();
					intent.putExtra(LOCATION, mapInfoBean);
					setResult(-1, intent);
					finish();
				} else makeToast(getResources().getString(R.string.is_location));
				break;


		}
	}

	/**
	 * 获取地图中心点距离顶部的像素点
	 */
	private void getMapCenter() {
		// Measurement has to wait for layout because measured heights are 0 before then; the
		// listener is never removed, so it recalculates on every layout pass.
		tvLocation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {

				WindowManager wm          = mActivity.getWindowManager();
				int           widthWindow = wm.getDefaultDisplay().getWidth();
				int           heightWindow      = wm.getDefaultDisplay().getHeight();
				int           headHight      = rlHead.getMeasuredHeight();
				int           textHight      = tvLocation.getMeasuredHeight();
				// The map area's vertical midpoint is the window height minus the header, the
				// address bar and the status bar, halved. For example, (1920 − 144 − 96 − 72) / 2
				// = 804.
				int           map2Hight      = (heightWindow - headHight - textHight - LocalUtils.getStatusHeight(mActivity)) / 2;
				LogUtil.e("mapHeight=" + (map2Hight) + "heightWindow=" +
								heightWindow + "headHight=" + headHight + "textHight=" + textHight,
						getClass());
				// x is half the window width, for example 540 on a 1080-wide screen.
				int         left     = widthWindow / 2;
				int         top      = heightWindow / 2;
				mapsMaritx[0] = left;
				mapsMaritx[1] = map2Hight;
				LogUtil.e("mapsMaritx=" + mapsMaritx[0] + "-" + mapsMaritx[1], getClass());

			}
		});

	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		popupWindowManager.closeMapPopuwindow();
		// The selected POI becomes the result directly, without another reverse geocode; its
		// lat/lon come from the POI point, not from the map centre.
		PoiItem poiItem = (PoiItem) parent.getAdapter().getItem(position);

		GetMapInfoBean getMapInfoBean = new GetMapInfoBean();
		getMapInfoBean.setTitle(poiItem.getTitle());
		getMapInfoBean.setAddress(poiItem.getSnippet());
		getMapInfoBean.setAdCode(poiItem.getAdCode());
		getMapInfoBean.setCity(poiItem.getCityName());
		getMapInfoBean.setCityCode(poiItem.getCityCode());
		getMapInfoBean.setCountry(poiItem.getAdName());
		getMapInfoBean.setDistrict(poiItem.getAdName());
		getMapInfoBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
		getMapInfoBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
		getMapInfoBean.setProvince(poiItem.getProvinceName());
		getMapInfoBean.setStreet(poiItem.getAdName() + "");
		mapInfoBean = getMapInfoBean;

		Intent intent = new Intent();
		intent.putExtra(LOCATION, mapInfoBean);
		// Returns the bean through the same path as the header confirm button, with result code
		// -1, then closes.
		setResult(-1, intent);
		finish();
	}

	/**
	 * 设置键盘监听
	 */
	void onKeyBordChangeListener() {
		KeyboardChangeListener keyboardChangeListener;
		// When the keyboard opens the POI popup closes, and when it hides the last list is shown
		// again if one exists.
		keyboardChangeListener = new KeyboardChangeListener(this);
		keyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
			@Override
			public void onKeyboardChange(boolean isShow, int keyboardHeight) {
				LogUtil.e("isShow = [" + isShow + "], keyboardHeight = [" +
						keyboardHeight + "]", getClass());
				if (isShow) {
					popupWindowManager.closeMapPopuwindow();

				} else {
					if (poiItemsLists != null) {
						popupWindowManager.showPointList(poiItemsLists, mActivity);
					}
				}
			}
		});
	}

	/**
	 * @param city 搜索限定的城市，为空时不限城市
	 */
	public void searchPoi(String city) {
		//  三个入参 1、查询关键词  2、查询类型  3、查询范围（城市）
		PoiSearch.Query query = new PoiSearch.Query(edtSearch.getText().toString(), "", city);
		// The keyword comes from the search box; an empty city leaves the search unrestricted by
		// city.
		query.setPageSize(20);
		PoiSearch poiSearch = new PoiSearch(mActivity, query);
		poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
			@Override
			public void onPoiSearched(PoiResult poiResult, final int i) {
				hideLoading();

				LogUtil.e("PoiResult=" + poiResult + "-code-i=" + i, getClass());
				if (i == 1000) {
					ArrayList<PoiItem> poiItems = poiResult.getPois();
					poiItemsLists = poiItems;
					String logStr = "";
					for (PoiItem poitBean : poiItems) {
						logStr += poitBean.toString();
					}

					LogUtil.e("poitBean=" + logStr, getClass());
					// This overload anchors the popup to the search bar, unlike the centre-search
					// popup.
					popupWindowManager.showPointList(poiItemsLists, mActivity, rlSearch);
					// An empty first result triggers one retry using the first of the SDK's
					// suggested cities as the city. If that retry also finds nothing, isCitySearch
					// is already true and a toast asks the user to refine the keyword.
					if (poiItems.size() == 0 && !isCitySearch && poiResult.getSearchSuggestionCitys() != null
							&& poiResult.getSearchSuggestionCitys().size() > 0) {
						searchPoi(poiResult.getSearchSuggestionCitys().get(0));
						isCitySearch = true;
					} else if (poiItems.size() == 0) {
						makeToast("未搜索到数据，请在搜索关键字前面加上城市地区或修改关键字重新尝试一下");
					}
				}

			}

			@Override
			public void onPoiItemSearched(PoiItem poiItem, final int i) {
				LogUtil.e("PoiItem" + i, getClass());
			}
		});
		poiSearch.searchPOIAsyn();
	}


}
