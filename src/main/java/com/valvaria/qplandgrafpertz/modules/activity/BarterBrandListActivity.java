/*
 * Turns the brands handed in by the caller into a plain one-line list of their names and, on a
 * tap, hands the chosen brand back to the caller and closes. The names given to the adapter and
 * the brands field hold the same order, so a row's position picks its brand.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.modules.bean.BarterBrandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Brand filter of the backlog lists: shows the brands passed in the "data" extra and returns the
 * tapped one under "brandName" with result code 1001, which BacklogListActivity waits for.
 */
public class BarterBrandListActivity extends BaseActivity {

    private Toolbar toolbar;
    private ListView listView;

    /**
     * Kept in the order of the received extra; onItemClick indexes it by the tapped row's
     * position.
     */
    private List<BarterBrandBean> brands = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_barter_brand_list;
    }

    @Override
    protected void initEventAndData() {
        toolbar = findViewById(R.id.toolbar);
        listView = findViewById(R.id.list_view);
        setToolBar(toolbar, "选择品牌");
        List<BarterBrandBean> data = (List<BarterBrandBean>) getIntent().getSerializableExtra("data");
        // Without the extra the list stays empty and no row can be tapped.
        if (data != null) {
            brands.addAll(data);
        }
        List<String> names = new ArrayList<>();
        for (BarterBrandBean brand : brands) {
            names.add(brand.getBrand_name());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The extra holds the whole BarterBrandBean, not only its brand name.
                intent.putExtra("brandName", brands.get(position));
                setResult(1001, intent);
                finish();
            }
        });
    }
}
