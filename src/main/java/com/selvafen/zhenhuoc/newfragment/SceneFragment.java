/*
 * Shows a fixed list of fourteen news headlines and opens the tapped article's address in
 * WebActivity. initView rebuilds newsBeanList, attaches an inner NewItemAdapter that binds each
 * headline, and registers the click handler that builds the Intent. Each NewsBean carries both a
 * title and a url; the list shows only the title, and only the url is sent on.
 */
package com.selvafen.zhenhuoc.newfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvafen.zhenhuoc.R;
import com.selvafen.zhenhuoc.base.BaseFragment;
import com.selvafen.zhenhuoc.custom.entity.NewsBean;
import com.selvafen.zhenhuoc.databinding.FragmentSceneBinding;
import com.selvafen.zhenhuoc.myactivity.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class SceneFragment extends BaseFragment {

    private FragmentSceneBinding sceneBinding;

    /**
     * Owned by the fragment and passed straight to the adapter, so it outlives each recreated
     * view.
     */
    private List<NewsBean> newsBeanList = new ArrayList<>();
    private NewItemAdapter newItemAdapter;

    public static SceneFragment createInstance() {
        return new SceneFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        sceneBinding = FragmentSceneBinding.inflate(getLayoutInflater(), container, false);
        return sceneBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        // The fragment can outlive its view, so clearing first keeps a second onViewCreated from
        // doubling the fourteen entries to twenty-eight.
        newsBeanList.clear();
        newsBeanList.add(new NewsBean("北京站、北京朝阳站暑运列车开行新变化", "https://mp.weixin.qq.com/s/g7aTZNdaeeM2Efy3nU5AHg"));
        newsBeanList.add(new NewsBean("【资讯速递】7月17日起，邵阳可以坐火车直达茂名、信宜了！", "https://mp.weixin.qq.com/s/6yRqspNY5h34g-N5SZ6kdw"));
        newsBeanList.add(new NewsBean("现场揭秘！京津冀首趟观光旅游列车发车→", "https://mp.weixin.qq.com/s/aT0gTPvkppZeQDUJJA1l8w"));
        newsBeanList.add(new NewsBean("坐火车带充电宝有讲究！超全攻略帮你避坑不踩雷", "https://mp.weixin.qq.com/s/foSbOtNfEQbmdcmpQZNJTA"));
        newsBeanList.add(new NewsBean("3条高铁最新消息来了！", "https://mp.weixin.qq.com/s/wFxxa3c6CQsdyhKtnn5gIA"));
        newsBeanList.add(new NewsBean("加开！延长！7月1日起，这些列车运行情况有调整！", "https://mp.weixin.qq.com/s/84nK8xBmTZNB8a7mTWGMQw"));
        newsBeanList.add(new NewsBean("全国铁路7月1日实行新的列车运行图", "https://mp.weixin.qq.com/s/SBiLYpMhCzGWk6PG-W3dMg"));
        newsBeanList.add(new NewsBean("高铁快讯 | 六月铁路都发生了哪些大事？", "https://mp.weixin.qq.com/s/0MZz2arzJ-BNvIrGep9U1Q"));
        newsBeanList.add(new NewsBean("这些热门方向加开夜间高铁！", "https://mp.weixin.qq.com/s/FDFr_egnDUsOmGrVeXD3mQ"));
        newsBeanList.add(new NewsBean("始发有重庆！暑运新增5对夜间动车→", "https://mp.weixin.qq.com/s/slyWuaK2bDR7j0UqVovo4A"));
        newsBeanList.add(new NewsBean("睡醒就到！北上广深⇌成都首开动卧！7月坐高铁去张家界更快了～", "https://mp.weixin.qq.com/s/sdXo4QqfXxCo227q0QKcUg"));
        newsBeanList.add(new NewsBean("残疾人乘坐火车有哪些便利服务？这份指南请收藏", "https://mp.weixin.qq.com/s/20VDb8B9TOeE0mkdytk-IA"));
        newsBeanList.add(new NewsBean("哈铁列车开行有新变化！新型号的“复兴号”上线！", "https://mp.weixin.qq.com/s/u506p7kKFxE0TTt2D8v4Mg"));
        newsBeanList.add(new NewsBean("加开临时旅客列车！", "https://mp.weixin.qq.com/s/dEGuwgzgSrAPScp51oNoeA"));

        // The adapter reads newsBeanList directly; each row is inflated from item_news.
        newItemAdapter = new NewItemAdapter(R.layout.item_news, newsBeanList);
        sceneBinding.recyclerNews.setAdapter(newItemAdapter);
        newItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter holds only NewsBean items, so the cast matches what it stores.
                NewsBean itemBean = (NewsBean) adapter.getItem(position);
                // A tap does nothing unless the item exists and both its title and url are
                // non-empty, although only the url is passed to the next screen.
                if (itemBean != null && !TextUtils.isEmpty(itemBean.title) && !TextUtils.isEmpty(itemBean.url)) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), WebActivity.class);
                    // The title extra is always an empty string, whatever the headline is.
                    intent.putExtra("title", "");
                    intent.putExtra("url", itemBean.url);
                    // Launching goes through startTargetActivity from BaseFragment rather than
                    // calling startActivity directly.
                    startTargetActivity(intent);
                }
            }
        });

    }

    /**
     * Item clicks are registered in initView, so nothing is set up here.
     */
    private void initListener() {
    }


    @Override
    protected void onVisibleToUserChanged(boolean isVisibleToUser) {
        super.onVisibleToUserChanged(isVisibleToUser);
    }


    /**
     * An inner, non-static class, so each instance keeps a reference to its SceneFragment.
     */
    public class NewItemAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

        public NewItemAdapter(int layoutResId, @Nullable List<NewsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, NewsBean itemBean) {
            // Only the headline is bound to tv_news_title; the url is read only when a row is
            // tapped.
            holder.setText(R.id.tv_news_title, itemBean.title);
        }
    }

}
