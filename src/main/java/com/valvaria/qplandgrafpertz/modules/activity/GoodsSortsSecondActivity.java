/*
 * Shows the child categories of the category passed in the "valueId" extra and lets a keyword
 * search replace them. initView reads the extra, wires the views, then calls loadSorts, which
 * needs selectedValueId set first. loadSorts and searchSorts parse the same response shape into
 * sortList and a new adapter. The item click handler reads sortList to open either the next
 * category level or the edit/show screen, and closes this screen either way.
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
import com.valvaria.qplandgrafpertz.common.adapter.SortsListAdapter;
import com.valvaria.qplandgrafpertz.common.entity.CarSortEntity;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.BaseActivity;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity.OilFilterEditOrShowActivity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品分类二级页面
 */
public class GoodsSortsSecondActivity extends BaseActivity implements View.OnClickListener {

	private RequestParams requestParams = new RequestParams();

	private PullToRefreshListView sortsListView;

	private SortsListAdapter sortsAdapter;

	private EditText searchEditText;

	private String searchKeyword;

	/**
	 * Null until a request returns a non-empty result; each successful load or search replaces it,
	 * and the click handler reads it by index.
	 */
	private List<CarSortEntity> sortList;

	private String selectedValueId;//编号

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_goods_sorts_second);


		// Read before loadSorts, which sends it as the "id" parameter; a missing extra leaves it
		// null.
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
		// BOTH allows pulling at either end, but the listener below just ends each gesture, so
		// nothing is refetched.
		sortsListView.setMode(PullToRefreshBase.Mode.BOTH);
		sortsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The position is reduced by one to index sortList, so the first entry is expected
				// at list position 1.
				selectedValueId = sortList.get(position - 1).getValue();

				if (sortList.get(position - 1).getIsParent()) {//如果是true 说明有下一级，继续跳转下一级页面
					Intent intent = new Intent(GoodsSortsSecondActivity.this, GoodsSortsThreeActivity.class);
					intent.putExtra("valueId", selectedValueId);
					startActivity(intent);
					// Finishing drops this level from the back stack, so Back from the next screen
					// skips it.
					finish();
				} else {//如果是false 说明没有下一级，跳转到编辑或展示页面
					selectedValueId = sortList.get(position - 1).getValue();
					String way = sortList.get(position - 1).getWay();
					Intent intent = new Intent(GoodsSortsSecondActivity.this, OilFilterEditOrShowActivity.class);
					intent.putExtra("valueId", selectedValueId);
					intent.putExtra("way", way);
					// If the edit/show screen is already in the task, the screens above it are
					// removed and that instance receives this intent instead of a new one.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					finish();
				}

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

	/*请求列表*/
	private void loadSorts() {
		// Sends 666 to the inherited mHandler before the request; each callback sends 888 first,
		// so the two come in pairs on success and on failure.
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
					// Any other code shows the server's message and leaves the current list as it
					// was.
					if (TextUtils.equals(code, "000000")) {
						String result1 = jsonObject.getString("result");
						// A result of two characters or fewer, such as "[]" with length 2, counts
						// as no data: a toast appears and the previous list stays.
						if (result1.length() <= 2) {
							ToastUtil.show(GoodsSortsSecondActivity.this, "没有获取到数据！");
							return;
						}
						// The anonymous TypeToken subclass keeps the element type, so Gson builds
						// CarSortEntity objects.
						Type type = new TypeToken<List<CarSortEntity>>() {
						}.getType();
						Gson gson = new Gson();
						sortList = gson.fromJson(result1, type);

						sortsAdapter = new SortsListAdapter(GoodsSortsSecondActivity.this, sortList);
						sortsListView.setAdapter(sortsAdapter);
					} else {
						ToastUtil.show(GoodsSortsSecondActivity.this, message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtil.show(GoodsSortsSecondActivity.this, "没有获取到数据！");
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				mHandler.sendEmptyMessage(888);
				ToastUtil.show(GoodsSortsSecondActivity.this, s);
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
				// Only empty text is rejected, so a keyword made of spaces is still sent.
				if (TextUtils.isEmpty(searchEditText.getText())) {
					ToastUtil.show(GoodsSortsSecondActivity.this, "请输入内容后查询");
				} else {
					searchKeyword = searchEditText.getText().toString();
					searchSorts();//搜索
				}
				break;
			case R.id.delete_node:
				// Clears the box only; the list keeps the last loaded or searched entries.
				searchEditText.setText("");
				break;
		}
	}

	/*多级分类搜索*/
	private void searchSorts() {
		mHandler.sendEmptyMessage(666);
		// A fresh params object holding only searchStr, so the current category id is not sent
		// with the search.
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
							ToastUtil.show(GoodsSortsSecondActivity.this, "没有获取到数据！");
							return;
						}
						Type type = new TypeToken<List<CarSortEntity>>() {
						}.getType();
						Gson gson = new Gson();
						// Overwrites sortList, so later taps index into the search results.
						sortList = gson.fromJson(result1, type);

						sortsAdapter = new SortsListAdapter(GoodsSortsSecondActivity.this, sortList);
						sortsListView.setAdapter(sortsAdapter);
					} else {
						ToastUtil.show(GoodsSortsSecondActivity.this, message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// Unlike loadSorts, the parse error's own message is shown.
					ToastUtil.show(GoodsSortsSecondActivity.this, e.getMessage());
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				mHandler.sendEmptyMessage(888);
				ToastUtil.show(GoodsSortsSecondActivity.this, s);
			}
		});
	}
}
