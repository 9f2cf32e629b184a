/*
 * Declares the views of fragment_tianqi as public final fields of a data binding that has no
 * variables. The Impl subclass maps each id to an array slot and passes the views into the
 * constructor. PlainDataBinding supplies the empty binding behaviour, and the static methods let
 * callers inflate or bind the layout through DataBindingUtil without naming the Impl.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selvafen.zhenhuoc.R;

/** Binding of layout/fragment_tianqi.xml (written by hand: no data binding compiler in this build). */
public abstract class FragmentTianqiBinding extends PlainDataBinding {
    public final LinearLayout llWeizhi;
    public final TextView tvWeizhi;
    public final TextView btnAddCity;
    public final TextView tvRiqi;
    /**
     * The Impl casts the view mapped for this id to TextView, so the layout must put a TextView or
     * a subclass there; the same holds for ivJintianTianqi and ivMingtianTianqi.
     */
    public final TextView ivTopTianqi;
    public final TextView tvTopTianqi;
    public final TextView tvTopWendu;
    public final TextView tvTopShidu;
    public final TextView tvTopFenxiang;
    public final TextView tvTopKongqi;
    public final FrameLayout adContainer;
    public final TextView tvJintianTianqi;
    public final TextView tvJintianWendu;
    public final TextView ivJintianTianqi;
    public final TextView tvJintianWenduZuigao;
    public final TextView tvMingtianTianqi;
    public final TextView tvMingtianWendu;
    public final TextView ivMingtianTianqi;
    public final TextView tvMingtianWenduZuigao;
    public final LinearLayout llXiaoshi24;
    public final LinearLayout llYubao15;
    public final LinearLayout llYubao151;
    public final TextView tvMore;
    public final TextView tvAirLevel;
    public final TextView tvAir;
    public final TextView tvAirDesc;
    public final TextView tvZsShidu;
    public final TextView tvZsZiwaixian;
    public final TextView tvZsYunliang;
    public final TextView tvZsZhiliang;
    public final TextView tvZsFengli;
    public final TextView tvZsFengxiang;
    public final TextView tvZsRiluo;
    public final TextView tvYundong;
    public final TextView tvChuanyi;
    public final TextView tvDiaoyu;
    public final TextView tvLuyou;
    public final TextView tvGuomin;
    public final TextView tvGanmao;
    public final TextView tvFangshai;

    /**
     * Takes the views in the order the Impl's bindings array holds them, slots 1 to 40.
     * localFieldCount tells ViewDataBinding how many observable fields to track, and the Impl
     * passes 0.
     */
    protected FragmentTianqiBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llWeizhi, TextView tvWeizhi, TextView btnAddCity, TextView tvRiqi, TextView ivTopTianqi, TextView tvTopTianqi, TextView tvTopWendu, TextView tvTopShidu, TextView tvTopFenxiang, TextView tvTopKongqi, FrameLayout adContainer, TextView tvJintianTianqi, TextView tvJintianWendu, TextView ivJintianTianqi, TextView tvJintianWenduZuigao, TextView tvMingtianTianqi, TextView tvMingtianWendu, TextView ivMingtianTianqi, TextView tvMingtianWenduZuigao, LinearLayout llXiaoshi24, LinearLayout llYubao15, LinearLayout llYubao151, TextView tvMore, TextView tvAirLevel, TextView tvAir, TextView tvAirDesc, TextView tvZsShidu, TextView tvZsZiwaixian, TextView tvZsYunliang, TextView tvZsZhiliang, TextView tvZsFengli, TextView tvZsFengxiang, TextView tvZsRiluo, TextView tvYundong, TextView tvChuanyi, TextView tvDiaoyu, TextView tvLuyou, TextView tvGuomin, TextView tvGanmao, TextView tvFangshai) {
        super(bindingComponent, root, localFieldCount);
        this.llWeizhi = llWeizhi;
        this.tvWeizhi = tvWeizhi;
        this.btnAddCity = btnAddCity;
        this.tvRiqi = tvRiqi;
        this.ivTopTianqi = ivTopTianqi;
        this.tvTopTianqi = tvTopTianqi;
        this.tvTopWendu = tvTopWendu;
        this.tvTopShidu = tvTopShidu;
        this.tvTopFenxiang = tvTopFenxiang;
        this.tvTopKongqi = tvTopKongqi;
        this.adContainer = adContainer;
        this.tvJintianTianqi = tvJintianTianqi;
        this.tvJintianWendu = tvJintianWendu;
        this.ivJintianTianqi = ivJintianTianqi;
        this.tvJintianWenduZuigao = tvJintianWenduZuigao;
        this.tvMingtianTianqi = tvMingtianTianqi;
        this.tvMingtianWendu = tvMingtianWendu;
        this.ivMingtianTianqi = ivMingtianTianqi;
        this.tvMingtianWenduZuigao = tvMingtianWenduZuigao;
        this.llXiaoshi24 = llXiaoshi24;
        this.llYubao15 = llYubao15;
        this.llYubao151 = llYubao151;
        this.tvMore = tvMore;
        this.tvAirLevel = tvAirLevel;
        this.tvAir = tvAir;
        this.tvAirDesc = tvAirDesc;
        this.tvZsShidu = tvZsShidu;
        this.tvZsZiwaixian = tvZsZiwaixian;
        this.tvZsYunliang = tvZsYunliang;
        this.tvZsZhiliang = tvZsZhiliang;
        this.tvZsFengli = tvZsFengli;
        this.tvZsFengxiang = tvZsFengxiang;
        this.tvZsRiluo = tvZsRiluo;
        this.tvYundong = tvYundong;
        this.tvChuanyi = tvChuanyi;
        this.tvDiaoyu = tvDiaoyu;
        this.tvLuyou = tvLuyou;
        this.tvGuomin = tvGuomin;
        this.tvGanmao = tvGanmao;
        this.tvFangshai = tvFangshai;
    }

    /**
     * DataBindingUtil.inflate inflates fragment_tianqi and returns the binding that the registered
     * mapper builds for that layout id. The generic result is cast to this type at the call, so a
     * mapper returning another binding class fails there with ClassCastException.
     */
    @NonNull
    public static FragmentTianqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tianqi, root, attachToRoot);
    }

    /**
     * Same as the three-argument form with no parent: the root's layout attributes get no parent
     * to produce params, and the caller must attach the root.
     */
    @NonNull
    public static FragmentTianqiBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tianqi, null, false);
    }

    /**
     * Returns the binding already stored on the view if there is one. Otherwise DataBindingUtil
     * reads the view's layout tag to choose a binding, so repeated calls on the same root give
     * back the same instance.
     */
    public static FragmentTianqiBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
