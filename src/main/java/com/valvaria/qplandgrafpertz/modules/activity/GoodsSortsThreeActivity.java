/*
 * Lists the entries under the category passed in the "valueId" extra and lets a keyword search
 * replace them; every tap opens the edit/show screen for the tapped entry. initView reads the
 * extra, wires the views, then calls loadSorts, which needs selectedValueId set first. loadSorts
 * and searchSorts parse the same response into sortList and a new SortsListThreeAdapter. The click
 * handler then reads sortList by index.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.adapter.SortsListThreeAdapter;
import com.valvaria.qplandgrafpertz.common.entity.CarSortEntity;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.BaseActivity;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity.OilFilterEditOrShowActivity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品分类产品搜索页面
 */
public class GoodsSortsThreeActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Used only by loadSorts, which adds the "id" parameter to it once when the screen is built.
	 */
	private RequestParams requestParams = new RequestParams();

	private PullToRefreshListView sortsListView;

	private SortsListThreeAdapter sortsAdapter;

	private EditText searchEditText;

	private String searchKeyword;

	/**
	 * Null until a request returns a non-empty result; replaced by each successful load or search.
	 */
	private List<CarSortEntity> sortList;

	private String selectedValueId;//编号

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_goods_sorts_three);


		// A missing extra leaves this null, and it is then passed on as the "id" parameter all the
		// same.
		selectedValueId = getIntent().getStringExtra("valueId");

		initViews();
		loadSorts();
	}


	private void initViews() {
		LinearLayout common_title_back = (LinearLayout) findViewById(R.id.common_title_back);
		common_title_back.setVisibility(View.VISIBLE);
		common_title_back.setOnClickListener(this);
		TextView common_title_txt = (TextView) findViewById(R.id.common_title_txt);
		common_title_txt.setText("商品分类");

		searchEditText = (EditText) findViewById(R.id.searchEditText);
		searchEditText.setHint("请输入查询条件");

		findViewById(R.id.searchIv).setOnClickListener(this);
		findViewById(R.id.delete_node).setOnClickListener(this);

		sortsListView = (PullToRefreshListView) findViewById(R.id.sortsListView);
		// Both pull directions are enabled, yet the listener below only ends the gesture without
		// refetching.
		sortsListView.setMode(PullToRefreshBase.Mode.BOTH);
		sortsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Position minus one indexes sortList, so the first entry is expected at list
				// position 1. There is no isParent check here, so every entry leads to the
				// edit/show screen.
				selectedValueId = sortList.get(position - 1).getValue();
				String way = sortList.get(position - 1).getWay();
					Intent intent = new Intent(GoodsSortsThreeActivity.this, OilFilterEditOrShowActivity.class);
					intent.putExtra("valueId", selectedValueId);
					intent.putExtra("way", way);
					// If the edit/show screen is already in the task, everything above it is
					// removed and that instance gets this intent rather than a new one.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					// This screen leaves the back stack once the edit/show screen is opened.
					finish();
			}
		});
		sortsListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				sortsListView.onRefreshComplete();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				sortsListView.onRefreshComplete();
			}
		});
	}

	/*请求商品分类列表*/
	private void loadSorts() {
		// Sends 666 to the inherited mHandler before the request; each callback sends 888 first,
		// pairing the two whether the call succeeds or fails.
		mHandler.sendEmptyMessage(666);

		requestParams.addQueryStringParameter("id", selectedValueId);

		TZDataBase.getInstance().getGoodsSorts(requestParams, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mHandler.sendEmptyMessage(888);
				String result = responseInfo.result;
				try {
					JSONObject jsonObject = new JSONObject(result);
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					// Only "000000" counts as success; another code shows the server's message and
					// keeps the current list.
					if (TextUtils.equals(code, "000000")) {
						String result1 = jsonObject.getString("result");
						// A result such as "[]" (length 2) or shorter is treated as no data, and
						// the previous list stays.
						if (result1.length() <= 2) {
							ToastUtil.show(GoodsSortsThreeActivity.this, "没有获取到数据！");
							return;
						}
						Type type = new TypeToken<List<CarSortEntity>>() {
						}.getType();
						Gson gson = new Gson();
						sortList = gson.fromJson(result1, type);

						// A new adapter replaces the old one instead of updating it.
						sortsAdapter = new SortsListThreeAdapter(GoodsSortsThreeActivity.this, sortList);
						sortsListView.setAdapter(sortsAdapter);
					} else {
						ToastUtil.show(GoodsSortsThreeActivity.this, message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtil.show(GoodsSortsThreeActivity.this, "没有获取到数据！");
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				mHandler.sendEmptyMessage(888);
				ToastUtil.show(GoodsSortsThreeActivity.this, s);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_title_back:
				finish();
				break;
			case R.id.searchIv:
				// Only empty text is rejected; a keyword of spaces is still sent.
				if (TextUtils.isEmpty(searchEditText.getText())) {
					ToastUtil.show(GoodsSortsThreeActivity.this, "请输入内容后查询");
				} else {
					searchKeyword = searchEditText.getText().toString();
					searchSorts();//搜索
				}
				break;
			case R.id.delete_node:
				// Clears the box only; the list is not reloaded.
				searchEditText.setText("");
				break;
		}
	}

	/*多级分类搜索*/
	private void searchSorts() {
		mHandler.sendEmptyMessage(666);
		// Local params with only searchStr, so the category id is not sent and the field used by
		// loadSorts is untouched.
		RequestParams requestParams = new RequestParams();
		requestParams.addQueryStringParameter("searchStr", searchKeyword);
		TZDataBase.getInstance().searchGoodsSorts(requestParams, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mHandler.sendEmptyMessage(888);
				String result = responseInfo.result;
				try {
					JSONObject jsonObject = new JSONObject(result);
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if (TextUtils.equals(code, "000000")) {
						String result1 = jsonObject.getString("result");
						if (result1.length() <= 2) {
							ToastUtil.show(GoodsSortsThreeActivity.this, "没有获取到数据！");
							return;
						}
						Type type = new TypeToken<List<CarSortEntity>>() {
						}.getType();
						Gson gson = new Gson();
						sortList = gson.fromJson(result1, type);

						sortsAdapter = new SortsListThreeAdapter(GoodsSortsThreeActivity.this, sortList);
						sortsListView.setAdapter(sortsAdapter);
					} else {
						ToastUtil.show(GoodsSortsThreeActivity.this, message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// Unlike loadSorts, the parse error's own message is shown.
					ToastUtil.show(GoodsSortsThreeActivity.this, e.getMessage());
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				mHandler.sendEmptyMessage(888);
				ToastUtil.show(GoodsSortsThreeActivity.this, s);
			}
		});
	}
}
