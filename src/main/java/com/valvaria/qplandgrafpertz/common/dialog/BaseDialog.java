/*
 * Base for the app's dialogs, holding province, city and district data in static fields that all
 * instances share. initProvinceDatas parses a JSON tree into ProvinceBean objects, and either
 * preDatas overload flattens such a tree into a province list, a city map keyed by province name
 * and a district map keyed by city id. updateCities and updateAreas read those structures to fill
 * the city and district wheels and to track the current selections. setContentView and initWindow
 * act on the static dialog that DialogUtils.getInstance assigns, not on the instance they are
 * called on. Because of this, that dialog and the inflater must be set before either method runs.
 */
package com.valvaria.qplandgrafpertz.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.valvaria.qplandgrafpertz.common.dialog.bean.AreaIds;
import com.valvaria.qplandgrafpertz.common.dialog.bean.CityBean;
import com.valvaria.qplandgrafpertz.common.dialog.bean.DistrictBean;
import com.valvaria.qplandgrafpertz.common.dialog.bean.ProvinceBean;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.ArrayWheelAdapter;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.other.WheelView;
import com.valvaria.qplandgrafpertz.common.entity.AllCitiesBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseDialog extends Dialog{
	/**
	 * Null after the constructors here; it is only set through setDialogContext.
	 */
	private Context			context			= null;
	/**
	 * Shared by all instances and replaced by each DialogUtils.getInstance call. Layout and window
	 * changes go to whichever dialog was stored last.
	 */
	protected static DialogUtils dialog = null;
	private View view;
	/**
	 * Not set here; a subclass must assign it before setContentView is called.
	 */
	protected LayoutInflater inflater = null;
	// 用来保存省份、城市、地区
	protected static List<AreaIds> provinceDatas = new ArrayList<>();
	/**
	 * Static, so all dialogs share one copy. Cities are keyed by province name, districts by city id.
	 */
	protected static Map<String, List<AreaIds>> citisDatasMap = new HashMap<>();
	protected static Map<String,List<AreaIds>>  districtDatasMap = new HashMap<>();
	/**
	 * Current selections. They start as empty AreaIds and are replaced by updateCities, by
	 * updateAreas and by the district wheel listener.
	 */
	protected AreaIds currentProviceName=new AreaIds();
	protected AreaIds currentCityName=new AreaIds();
	protected AreaIds currentDistrictName=new AreaIds();
	
	public BaseDialog(Context context) {
		super(context);
	}
	
	public BaseDialog(Context context,int theme){
		super(context,theme);
	}
	
	protected BaseDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public Context getDialogContext() {
		return context;
	}

	public void setDialogContext(Context context) {
		this.context = context;
	}

	@Override
	public void setContentView(int layoutResID) {
		// Inflated with no parent, so the root's layout params are not applied. The view is kept
		// so getView can find child views in it.
		view = inflater.inflate(layoutResID, null);
		dialog.setContentView(view);
	}

	public View getView() {
		return view;
	}


	//设置窗口参数
	public void initWindow(int location, int width, int hight,int Anl) {
		// The gravity, size and animation style all come from the caller and are applied to the
		// shared dialog's window.
		Window dialogWindow =dialog.getWindow();
		//设置对话框出现的位置：比如出现在屏幕的中间还是底部
		dialogWindow.setGravity(location);
		//设置对话框的宽和高
		dialogWindow.setLayout(width, hight);
		//设置显示动画
		dialogWindow.setWindowAnimations(Anl);
	}

	/**
	 * 解析省市区的json串
	 */
	public static List<ProvinceBean> initProvinceDatas(Context context,String result){
		List<ProvinceBean> provinceList = new ArrayList<>();
		if (provinceList != null && !provinceList.isEmpty()) {
			provinceList.clear();
		}
		try {
			// Expects an object whose resultList array holds provinces. Each province has an id, a
			// name and a required children array of cities; a city's children array of districts
			// may be absent.
			JSONObject json = new JSONObject(result);
			JSONArray jsonP = json.getJSONArray("resultList");
			for (int i = 0; i < jsonP.length(); i++) {
				JSONObject jsonOne = jsonP.getJSONObject(i);
				ProvinceBean province= new ProvinceBean();
				province.setArea_id(jsonOne.getString("id"));
				province.setName(jsonOne.getString("name"));				
				List<CityBean> listCity = new ArrayList<>();
				JSONArray jsonC = jsonOne.getJSONArray("children");
				for (int j = 0; j < jsonC.length(); j++) {
					JSONObject jsonTwo = jsonC.getJSONObject(j);
					CityBean city = new CityBean();
					city.setArea_id(jsonTwo.getString("id"));
					city.setName(jsonTwo.getString("name"));
					List<DistrictBean> listDistrict = new ArrayList<>();
					if(jsonTwo.has("children")){
						JSONArray jsonD=jsonTwo.getJSONArray("children");
						for (int h = 0; h < jsonD.length(); h++) {
							JSONObject jsonThree = jsonD.getJSONObject(h);
							DistrictBean count = new DistrictBean();
							count.setArea_id(jsonThree.getString("id"));
							count.setName(jsonThree.getString("name"));	
							listDistrict.add(count);
						}
						
					}
					// A city with no districts gets one entry with an empty id and name, so the
					// district wheel always has an item and updateAreas can take item 0.
					if (listDistrict.isEmpty()) {
						DistrictBean count = new DistrictBean();
						count.setArea_id("");
						count.setName("");	
						listDistrict.add(count);
					}
									
					city.setDistrictList(listDistrict);
					listCity.add(city);
				}
				province.setCityList(listCity);
				provinceList.add(province);
			} 
			
			return provinceList;
		} catch (JSONException e) {
			e.printStackTrace();
			return provinceList;
		}
		
	}
	/*将省市区数据加入相应的数据源中*/
	public static  void preDatas(List<ProvinceBean> provinceList) {
		// Null or empty input leaves all shared data unchanged.
		if (provinceList == null || provinceList.isEmpty()) {
			return;
		}
		// Each call replaces the provinces; the maps are keyed, so a repeated name replaces the
		// earlier entry.
		provinceDatas.clear();
		// Example: for province P with cities C1 (id 11) and C2 (id 12), provinceDatas gains P,
		// citisDatasMap maps P's name to [C1, C2], and districtDatasMap maps "11" and "12" to
		// their district lists.
		for (int h = 0; h < provinceList.size(); h++) {
			AreaIds areaIdP2 = new AreaIds();
			areaIdP2.setId(provinceList.get(h).getArea_id());
			areaIdP2.setName(provinceList.get(h).getName());
			provinceDatas.add(areaIdP2);
			List<CityBean> cityList = provinceList.get(h).getCityList();
			List<AreaIds>	cityNames = new ArrayList<>();
			for (int j = 0; j < cityList.size(); j++) {	
				AreaIds areaIdC2 = new AreaIds();
				areaIdC2.setId(cityList.get(j).getArea_id());
				areaIdC2.setName(cityList.get(j).getName());
				cityNames.add(areaIdC2);						
				List<DistrictBean> districtList = cityList.get(j).getDistrictList();
				List<AreaIds> distrinctNameArray = new ArrayList<>();
				DistrictBean[] distrinctArray = new DistrictBean[districtList.size()];
				for (int k = 0; k < districtList.size(); k++) {
					DistrictBean districtModel = new DistrictBean(districtList.get(k).getArea_id(), districtList.get(k).getName());
					distrinctArray[k] = districtModel;
					AreaIds areaIdD2 = new AreaIds();
					areaIdD2.setId(districtModel.getArea_id());
					areaIdD2.setName(districtModel.getName());
					distrinctNameArray.add(areaIdD2);
				}
				// Keyed by city id, so cities with the same id overwrite one another's districts.
				// Neither map is cleared, so entries from earlier calls stay unless a later call
				// overwrites them.
				districtDatasMap.put(cityNames.get(j).getId(), distrinctNameArray);
			}
			citisDatasMap.put(provinceList.get(h).getName(), cityNames);
		}
	}
	

	/**
	 * type is never read; the extra int only separates this overload, which takes AllCitiesBean
	 * data. Numeric ids become strings through +"", so both overloads key the maps the same way.
	 */
	public static void preDatas(List<AllCitiesBean.ResultListBean> provinceList,int type)
	{

		if (provinceList != null && !provinceList.isEmpty())
		{
			provinceDatas.clear();
			for (int h = 0; h < provinceList.size(); h++)
			{
				AreaIds areaIdP2 = new AreaIds();
				AllCitiesBean.ResultListBean province=provinceList.get(h);
				areaIdP2.setId(province.getId()+"");
				areaIdP2.setName(province.getName());
				provinceDatas.add(areaIdP2);
				List< AllCitiesBean.ResultListBean.ChildrenBeanX> cityList = province.getChildren();
				List<AreaIds> cityNames = new ArrayList<>();
				for (int j = 0; j < cityList.size(); j++)
				{
					AreaIds areaIdC2 = new AreaIds();
					areaIdC2.setId(cityList.get(j).getId()+"");
					areaIdC2.setName(cityList.get(j).getName());
					cityNames.add(areaIdC2);
					List<AllCitiesBean.ResultListBean.ChildrenBeanX.ChildrenBean> districtList = cityList.get(j).getChildren();
					List<AreaIds> distrinctNameArray = new ArrayList<>();
					DistrictBean[] distrinctArray = new DistrictBean[districtList.size()];
					for (int k = 0; k < districtList.size(); k++)
					{
						DistrictBean districtModel = new DistrictBean(districtList.get(k).getId() + "", districtList.get(k).getName());
						distrinctArray[k] = districtModel;
						AreaIds areaIdD2 = new AreaIds();
						areaIdD2.setId(districtModel.getArea_id());
						areaIdD2.setName(districtModel.getName());
						distrinctNameArray.add(areaIdD2);
					}
					if (distrinctNameArray.isEmpty()) {
						// As in the other overload: a city without districts gets one empty entry.
						AreaIds none = new AreaIds();
						none.setId("");
						none.setName("");
						distrinctNameArray.add(none);
					}
					districtDatasMap.put(cityNames.get(j).getId(), distrinctNameArray);
				}
				citisDatasMap.put(provinceList.get(h).getName(), cityNames);
			}
		}
	}



	/*改变省份，切换城市、地区的内容数据*/
	protected void updateCities(Context context, WheelView whlProvince, WheelView whlCity, WheelView whlDistrict) {
		int pCurrent = whlProvince.getCurrentItem();
		// Skips the update when the wheel index lies past the province list, for example before
		// any data is loaded. In that case the city and district wheels keep their earlier
		// adapters.
		if (pCurrent < provinceDatas.size()) {	
			currentProviceName=provinceDatas.get(pCurrent);
			List<AreaIds> cities = citisDatasMap.get(currentProviceName.getName());
			ArrayWheelAdapter<AreaIds> cityAdapter = new ArrayWheelAdapter<>(context, cities);
			whlCity.setViewAdapter(cityAdapter);
			// Resetting the city wheel to 0 before updateAreas makes the district lookup use the
			// first city of the newly chosen province.
			whlCity.setCurrentItem(0);
			updateAreas(context,whlCity, whlDistrict);  
		}

	}
	
	//根据城市，改变地区内容数据
	protected void updateAreas(Context context,WheelView whlCity, WheelView whlDistrict) {
		int pCurrent = whlCity.getCurrentItem();
		List<AreaIds> citys = citisDatasMap.get(currentProviceName.getName());
		// The cities are looked up again through currentProviceName, so updateCities must have set
		// it first. With no entry for that name, the method returns and nothing changes.
		if (citys==null) {
			return;
		}
		currentCityName=citys.get(pCurrent);
		List<AreaIds> areas = districtDatasMap.get(currentCityName.getId());
		// Depends on every city having at least one district entry, which the empty placeholder
		// from initProvinceDatas and from the AllCitiesBean overload supplies.
		currentDistrictName=areas.get(0);
		ArrayWheelAdapter<AreaIds> areaAdapter = new ArrayWheelAdapter<>(context, areas);
		whlDistrict.setViewAdapter(areaAdapter);
		whlDistrict.setCurrentItem(0);
	}
}
