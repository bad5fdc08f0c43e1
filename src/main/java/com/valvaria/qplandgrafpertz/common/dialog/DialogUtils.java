/*
 * Builds two dialogs on top of BaseDialog: a message box with confirm and cancel buttons, and a
 * province, city and district picker anchored at the bottom of the screen. getInstance creates a
 * new object and stores it as BaseDialog's static dialog. Both builders then inflate their layout
 * onto that stored dialog, so callers get the object from getInstance and call one builder on it.
 * A button click dismisses the dialog first and then reports the choice to the listener passed in.
 * The picker reads the area data that preDatas has loaded into BaseDialog's static fields.
 */
package com.valvaria.qplandgrafpertz.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.common.dialog.bean.AreaIds;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.ArrayWheelAdapter;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.click.AreaListener;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.click.Constant;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.click.MyOnClickListener;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.click.OnClickDialogItemListener;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.other.OnWheelChangedListener;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.other.WheelView;

public class DialogUtils extends BaseDialog implements Constant{

	/**
	 * Every constructor records the context and creates the inflater that
	 * BaseDialog.setContentView needs.
	 */
	public DialogUtils(Context context) {
		super(context);
		setDialogContext(context);
		inflater=LayoutInflater.from(context);	
	}
	
	public DialogUtils(Context context,int theme) {
		super(context,theme);
		setDialogContext(context);
		inflater=LayoutInflater.from(context);
	}
	
	protected DialogUtils(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		setDialogContext(context);
		inflater=LayoutInflater.from(context);
	}

	/**
	 * Each call replaces the shared dialog, so later layout and show calls go to this new
	 * instance.
	 */
	public static DialogUtils getInstance(Context context, int theme) {
		dialog=new DialogUtils(context,theme);
		return dialog;
	}
	
	//弹出窗口，点击确定或取消
	public void dialogSuerOrCancel(String mssage ,final OnClickDialogItemListener onListener) {
		super.setContentView(2131493082);
		super.initWindow(Gravity.CENTER,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,2131821102);	
		TextView txvMessage = (TextView) getView().findViewById(2131298247); 
		txvMessage.setText(mssage);
		Button btnSuer = (Button) getView().findViewById(2131296479);
		Button btnCancel = (Button) getView().findViewById(2131296449);
		// One listener serves both buttons and tells them apart by view id. The dialog is
		// dismissed before the callback runs, and the callback receives 0 for confirm and 1 for
		// cancel.
		MyOnClickListener  onClickListener=new MyOnClickListener() {
			@Override
			public void doClick(View v) {
				dialog.dismiss();
				switch (v.getId()) {
				case 2131296479:
					if (onListener!=null) {
						onListener.onClick(0);//点击了确定
					}	
					break;
				case 2131296449:
					if (onListener!=null) {
						onListener.onClick(1);//点击了取消
					}	
					break;


				}
			}
		};
		btnSuer.setOnClickListener(onClickListener);
		btnCancel.setOnClickListener(onClickListener);
		dialog.setCancelable(false);// 点击空白处，对话框不受影响
		dialog.show();
	}	

	
	/*****省市区滑动*****/
	public  void dialogArea(final AreaListener areaListener){
		super.setContentView(2131493080);	
		super.initWindow(Gravity.BOTTOM,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,2131821102);
		final WheelView whlProvince= (WheelView) getView().findViewById(2131298289);
		final WheelView whlCity= (WheelView) getView().findViewById(2131298287);
		final WheelView whlDistrict = (WheelView) getView().findViewById(2131298288);
		OnWheelChangedListener onWheelChangedListener=new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Compared by identity to choose what to refresh. A province change reloads both
				// the cities and the districts, and a city change reloads the districts only.
				if (wheel == whlProvince) {
					updateCities(getDialogContext(), whlProvince, whlCity, whlDistrict);
				} else if (wheel == whlCity) {
					updateAreas(getDialogContext(), whlCity, whlDistrict);
				} else if (wheel == whlDistrict) {
					// Turning the district wheel only updates the selection, looked up under the
					// current city's id.
					currentDistrictName =districtDatasMap.get(currentCityName.getId()).get(newValue);
				}
			}
		};

		ArrayWheelAdapter<AreaIds> provinceAdapter = new ArrayWheelAdapter<>(getDialogContext(), provinceDatas);
		whlProvince.setViewAdapter(provinceAdapter);
		whlProvince.setVisibleItems(7);
		whlCity.setVisibleItems(7);
		whlDistrict.setVisibleItems(7);
		// updateCities already calls updateAreas, so the next line fills the district wheel a
		// second time for the same first city.
		updateCities(getDialogContext(), whlProvince, whlCity, whlDistrict);
		updateAreas(getDialogContext(), whlCity, whlDistrict);

		// Listeners are attached only after the initial fill, so the fill's setCurrentItem calls
		// run with no listener in place.
		whlProvince.addChangingListener(onWheelChangedListener);
		whlCity.addChangingListener(onWheelChangedListener);
		whlDistrict.addChangingListener(onWheelChangedListener);

		Button btnSure = (Button) getView().findViewById(2131296480);
		Button btnCancel = (Button) getView().findViewById(2131296449);
		MyOnClickListener onClickListener=new MyOnClickListener() {
			
			@Override
			public void doClick(View v) {
				dialog.dismiss();
				// Confirm passes the three current selections to areaListener. Cancel only
				// dismisses the dialog and sends no callback.
				switch (v.getId()) {				
				case 2131296480:
					if (areaListener!=null) {
						areaListener.area(currentProviceName,currentCityName,currentDistrictName);
					}
										
					break;
				case 2131296449:						
					break;
				}
				
			}
		};
		
		btnSure.setOnClickListener(onClickListener);
		btnCancel.setOnClickListener(onClickListener);
		
		// Unlike the message box, this picker can be cancelled, for example with back, and such a
		// cancel calls no listener.
		dialog.setCancelable(true);
		dialog.show();	
	}

	
}
