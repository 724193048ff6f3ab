/*
 * Gives typed access to the views of the fragment_product_detail_fmcg layout, and holds four
 * bindable variables: two MPDataItem compare entries, the ProductDetailsData and the
 * ProductDetailViewModel. A caller gets an instance through one of the static inflate or bind
 * factories. Each factory passes R.layout.fragment_product_detail_fmcg to ViewDataBinding and
 * casts the result to this type. The constructor receives every view reference and stores it once
 * in a final field. The variables start as null and change only through the abstract setters,
 * which subclasses implement; the getters return whatever value was last stored.
 */
package com.solvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvano.android.R;
import com.solvano.android.model.MPDataItem;
import com.solvano.android.model.pdp.ProductDetailsData;
import com.solvano.android.viewmodel.ProductDetailViewModel;

/**
 * Every view field is public and final, so a fragment reads views straight from the binding. Each
 * field is assigned once in the constructor and can never be reassigned later.
 */
public abstract class FragmentProductDetailFmcgBinding extends ViewDataBinding {
    public final AppCompatButton btnAddToCart;

    public final AppCompatButton btnAddToCartDisabled;

    public final ConstraintLayout clPromoClickHereFreeProduct;

    public final ConstraintLayout clPromoClickHereSamePromotion;

    public final ConstraintLayout consLayoutAddToCart;

    public final ConstraintLayout consLayoutCompare;

    public final ConstraintLayout consLayoutFrequent;

    public final ConstraintLayout consLayoutIngredients;

    public final ConstraintLayout consLayoutMain;

    public final ConstraintLayout consLayoutPromoOfferFMCG;

    public final ConstraintLayout consLayoutSpecificationChild;

    public final ConstraintLayout consLayoutVariantsFMCG;

    public final AppCompatEditText etFocus;

    /**
     * The include fields are nested bindings for included layouts, not plain views. Their own
     * views are reached through them, for example includeShareSave followed by one of its fields.
     */
    public final ItemCompareFmcgBinding includeCompareFMCG;

    public final IncludeDeliveryInfoBinding includeDeliveryInfo;

    public final IncludePdpRatingsBinding includePDPRating;

    public final IncludeProductDetailsBinding includeProductDetails;

    public final IncludeRatingBinding includeRatings;

    public final IncludeReturnsBinding includeReturns;

    public final IncludeShareSaveBinding includeShareSave;

    public final NestedScrollView nsvScroll;

    public final ProgressBar progressBar;

    public final RecyclerView rvFrequent;

    public final RecyclerView rvSpecificationGM;

    public final RecyclerView rvSpecificationGM2;

    public final RecyclerView rvVariants;

    public final Toolbar toolbar;

    public final AppCompatTextView tvCart;

    public final AppCompatTextView tvFavorite;

    public final AppCompatTextView tvSearch;

    public final AppCompatTextView txtCartCount;

    public final AppCompatTextView txtClickHereFreeTShirt;

    public final AppCompatTextView txtClickHereFreeTShirtTitle;

    public final AppCompatTextView txtClickHerePromoOffer;

    public final AppCompatTextView txtClickHerePromoOfferTitle;

    public final AppCompatTextView txtCompareTitle;

    public final AppCompatTextView txtIngredientsTitle;

    public final AppCompatTextView txtPairItWithTitle;

    public final AppCompatTextView txtPromoOfferFMCG;

    public final AppCompatTextView txtPromoTitleFMCG;

    public final AppCompatTextView txtSeeMoreSpecGMandFMCG;

    public final AppCompatTextView txtToolbarBrandName;

    public final AppCompatTextView txtToolbarProductName;

    public final AppCompatTextView txtVariantsTitle;

    @Bindable
    protected MPDataItem mCompare1;

    @Bindable
    protected MPDataItem mCompare2;

    /**
     * Holds the product data shown in the layout. Like the other three variables it is protected,
     * so only this class, its package and its subclasses assign it.
     */
    @Bindable
    protected ProductDetailsData mProductDetailsData;

    /**
     * The view model is stored like any other variable. This class keeps no lifecycle link of its
     * own to it.
     */
    @Bindable
    protected ProductDetailViewModel mViewModel;

    /**
     * The parameters are positional and match the field order one for one. Swapping two arguments
     * of the same type, such as two AppCompatTextView values, still compiles but would wire the
     * wrong views to the wrong fields. _localFieldCount goes to the superclass, where it sets how
     * many observable local fields the binding can track.
     */
    protected FragmentProductDetailFmcgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnAddToCart, AppCompatButton btnAddToCartDisabled,
            ConstraintLayout clPromoClickHereFreeProduct, ConstraintLayout clPromoClickHereSamePromotion,
            ConstraintLayout consLayoutAddToCart, ConstraintLayout consLayoutCompare,
            ConstraintLayout consLayoutFrequent, ConstraintLayout consLayoutIngredients,
            ConstraintLayout consLayoutMain, ConstraintLayout consLayoutPromoOfferFMCG,
            ConstraintLayout consLayoutSpecificationChild, ConstraintLayout consLayoutVariantsFMCG,
            AppCompatEditText etFocus, ItemCompareFmcgBinding includeCompareFMCG,
            IncludeDeliveryInfoBinding includeDeliveryInfo, IncludePdpRatingsBinding includePDPRating,
            IncludeProductDetailsBinding includeProductDetails, IncludeRatingBinding includeRatings,
            IncludeReturnsBinding includeReturns, IncludeShareSaveBinding includeShareSave, NestedScrollView nsvScroll,
            ProgressBar progressBar, RecyclerView rvFrequent, RecyclerView rvSpecificationGM,
            RecyclerView rvSpecificationGM2, RecyclerView rvVariants, Toolbar toolbar, AppCompatTextView tvCart,
            AppCompatTextView tvFavorite, AppCompatTextView tvSearch, AppCompatTextView txtCartCount,
            AppCompatTextView txtClickHereFreeTShirt, AppCompatTextView txtClickHereFreeTShirtTitle,
            AppCompatTextView txtClickHerePromoOffer, AppCompatTextView txtClickHerePromoOfferTitle,
            AppCompatTextView txtCompareTitle, AppCompatTextView txtIngredientsTitle,
            AppCompatTextView txtPairItWithTitle, AppCompatTextView txtPromoOfferFMCG,
            AppCompatTextView txtPromoTitleFMCG, AppCompatTextView txtSeeMoreSpecGMandFMCG,
            AppCompatTextView txtToolbarBrandName, AppCompatTextView txtToolbarProductName,
            AppCompatTextView txtVariantsTitle) {
        // The superclass constructor has to run before the fields are set, which Java requires. It
        // records the root view and the component that the rest of ViewDataBinding relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.btnAddToCartDisabled = btnAddToCartDisabled;
        this.clPromoClickHereFreeProduct = clPromoClickHereFreeProduct;
        this.clPromoClickHereSamePromotion = clPromoClickHereSamePromotion;
        this.consLayoutAddToCart = consLayoutAddToCart;
        this.consLayoutCompare = consLayoutCompare;
        this.consLayoutFrequent = consLayoutFrequent;
        this.consLayoutIngredients = consLayoutIngredients;
        this.consLayoutMain = consLayoutMain;
        this.consLayoutPromoOfferFMCG = consLayoutPromoOfferFMCG;
        this.consLayoutSpecificationChild = consLayoutSpecificationChild;
        this.consLayoutVariantsFMCG = consLayoutVariantsFMCG;
        this.etFocus = etFocus;
        this.includeCompareFMCG = includeCompareFMCG;
        this.includeDeliveryInfo = includeDeliveryInfo;
        this.includePDPRating = includePDPRating;
        this.includeProductDetails = includeProductDetails;
        this.includeRatings = includeRatings;
        this.includeReturns = includeReturns;
        this.includeShareSave = includeShareSave;
        this.nsvScroll = nsvScroll;
        this.progressBar = progressBar;
        this.rvFrequent = rvFrequent;
        this.rvSpecificationGM = rvSpecificationGM;
        this.rvSpecificationGM2 = rvSpecificationGM2;
        this.rvVariants = rvVariants;
        this.toolbar = toolbar;
        this.tvCart = tvCart;
        this.tvFavorite = tvFavorite;
        this.tvSearch = tvSearch;
        this.txtCartCount = txtCartCount;
        this.txtClickHereFreeTShirt = txtClickHereFreeTShirt;
        this.txtClickHereFreeTShirtTitle = txtClickHereFreeTShirtTitle;
        this.txtClickHerePromoOffer = txtClickHerePromoOffer;
        this.txtClickHerePromoOfferTitle = txtClickHerePromoOfferTitle;
        this.txtCompareTitle = txtCompareTitle;
        this.txtIngredientsTitle = txtIngredientsTitle;
        this.txtPairItWithTitle = txtPairItWithTitle;
        this.txtPromoOfferFMCG = txtPromoOfferFMCG;
        this.txtPromoTitleFMCG = txtPromoTitleFMCG;
        this.txtSeeMoreSpecGMandFMCG = txtSeeMoreSpecGMandFMCG;
        this.txtToolbarBrandName = txtToolbarBrandName;
        this.txtToolbarProductName = txtToolbarProductName;
        this.txtVariantsTitle = txtVariantsTitle;
    }

    /**
     * Subclasses decide how a new value reaches the views. The matching getter only returns
     * mCompare1 and never triggers a rebind.
     */
    public abstract void setCompare1(MPDataItem compare1);

    public MPDataItem getCompare1() {
        return mCompare1;
    }

    public abstract void setCompare2(MPDataItem compare2);

    public MPDataItem getCompare2() {
        return mCompare2;
    }

    /**
     * Setting this variable is the way the product data enters the binding. Nothing in this class
     * copies or checks the object before a subclass stores it.
     */
    public abstract void setProductDetailsData(ProductDetailsData productDetailsData);

    public ProductDetailsData getProductDetailsData() {
        return mProductDetailsData;
    }

    /**
     * The setter is abstract, so the way the view model is stored and observed belongs to the
     * subclass.
     */
    public abstract void setViewModel(ProductDetailViewModel viewModel);

    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the inflated root view to root. When it is
     * false, root only supplies layout parameters. The cast works only if inflateInternal returns
     * a binding of this class for this layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentProductDetailFmcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentProductDetailFmcgBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_product_detail_fmcg, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductDetailFmcgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, so callers who pass none
        // get the same result as calling the four-argument form with that default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductDetailFmcgBinding inflate(@NonNull LayoutInflater inflater) {
        // Trace: inflate(inflater) calls inflate(inflater, default component), which calls
        // inflateInternal with a null parent and attachToRoot set to false. The returned root view
        // is therefore detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductDetailFmcgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater does not generate layout parameters for the root view
        // from its XML attributes. The caller has to supply them when adding the view to a
        // container.
        return (FragmentProductDetailFmcgBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_product_detail_fmcg, null, false, component);
    }

    /**
     * Use this for a view that is already inflated from this layout. It routes through the default
     * component in the same way the inflate overloads do.
     */
    public static FragmentProductDetailFmcgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductDetailFmcgBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected static ViewDataBinding.bind helper ties an existing view to the binding
        // for the given layout id. Passing a view from a different layout gives a binding of
        // another type, and the cast then fails.
        return (FragmentProductDetailFmcgBinding) bind(component, view, R.layout.fragment_product_detail_fmcg);
    }
}
