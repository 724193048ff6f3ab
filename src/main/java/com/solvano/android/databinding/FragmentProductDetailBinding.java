/*
 * Declares the product detail layout's binding type, which holds final references to its views and
 * to the bindings of its included layouts. It also holds four bindable variables: two compare
 * items, the product details data, and a view model. A subclass calls the protected constructor
 * with every view already resolved, in a fixed parameter order, and implements the four setters.
 * The getters read the protected fields those setters fill. The static inflate overloads all end
 * in ViewDataBinding.inflateInternal with the fragment_product_detail layout id. The bind
 * overloads attach to an existing view tree of that layout and cast the result to this type.
 * Callers get a binding from those factories, then set variables before the views are drawn.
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
 * Abstract because the four variable setters, and any view updates they cause, are supplied by a
 * subclass. This class only stores references and offers the factory methods.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {

    /**
     * Bindable fields are protected so the subclass's setters can assign them directly while
     * outside code goes through the public getters and setters.
     */
    @Bindable
    protected MPDataItem mCompare1;

    @Bindable
    protected MPDataItem mCompare2;

    /**
     * Every view field is final and assigned once in the constructor, so it points to the same
     * view for the life of the binding.
     */
    @NonNull
    public final AppCompatButton btnAddToCart;

    @NonNull
    public final AppCompatButton btnAddToCartDisabled;

    @NonNull
    public final ConstraintLayout clProgressBar;

    @NonNull
    public final ConstraintLayout clPromoClickHereFreeProduct;

    @NonNull
    public final ConstraintLayout clPromoClickHereSamePromotion;

    @NonNull
    public final ConstraintLayout consLayoutAddToCart;

    @NonNull
    public final ConstraintLayout consLayoutColors;

    @NonNull
    public final ConstraintLayout consLayoutCompare;

    @NonNull
    public final ConstraintLayout consLayoutMain;

    @NonNull
    public final ConstraintLayout consLayoutPairItWith;

    @NonNull
    public final ConstraintLayout consLayoutPromoOffer;

    @NonNull
    public final ConstraintLayout consLayoutSeeMoreSpecification;

    @NonNull
    public final ConstraintLayout consLayoutSimilarProduct;

    @NonNull
    public final ConstraintLayout consLayoutSize;

    @NonNull
    public final ConstraintLayout consLayoutSpecification;

    @NonNull
    public final ConstraintLayout consLayoutSpecificationChild;

    @NonNull
    public final AppCompatEditText etFocus;

    /**
     * Included layouts are exposed as their own binding objects rather than views, so a caller
     * reaches their children through the nested binding, for example includeRatings followed by
     * its own fields.
     */
    @NonNull
    public final ItemCompareGmBinding includeCompareGM;

    @NonNull
    public final IncludeDeliveryInfoBinding includeDeliveryInfo;

    @NonNull
    public final IncludePdpRatingsBinding includePDPRating;

    @NonNull
    public final IncludeProductDetailsBinding includeProductDetails;

    @NonNull
    public final IncludeRatingBinding includeRatings;

    @NonNull
    public final IncludeReturnsBinding includeReturns;

    @NonNull
    public final IncludeShareSaveBinding includeShareSave;

    @NonNull
    public final NestedScrollView nsvScroll;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvColors;

    @NonNull
    public final RecyclerView rvPairItWith;

    @NonNull
    public final RecyclerView rvSimilarProducts;

    @NonNull
    public final RecyclerView rvSize;

    @NonNull
    public final RecyclerView rvSpecification;

    @NonNull
    public final RecyclerView rvSpecification2;

    @NonNull
    public final RecyclerView rvSpecificationGM;

    @NonNull
    public final RecyclerView rvSpecificationGM2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until setProductDetailsData is called. Readers of getProductDetailsData must handle
     * null before the first set.
     */
    @Bindable
    protected ProductDetailsData mProductDetailsData;

    /**
     * Holds the screen's view model for layout expressions. It stays null until setViewModel is
     * called by the code that owns this binding.
     */
    @Bindable
    protected ProductDetailViewModel mViewModel;

    @NonNull
    public final AppCompatTextView tvCart;

    @NonNull
    public final AppCompatTextView tvFavorite;

    @NonNull
    public final AppCompatTextView tvSearch;

    @NonNull
    public final AppCompatTextView txtCartCount;

    @NonNull
    public final AppCompatTextView txtClickHereFreeTShirt;

    @NonNull
    public final AppCompatTextView txtClickHereFreeTShirtTitle;

    @NonNull
    public final AppCompatTextView txtClickHerePromoOffer;

    @NonNull
    public final AppCompatTextView txtClickHerePromoOfferTitle;

    @NonNull
    public final AppCompatTextView txtColorName;

    @NonNull
    public final AppCompatTextView txtCompareTitle;

    @NonNull
    public final AppCompatTextView txtIngredientsTitle;

    @NonNull
    public final AppCompatTextView txtLastBought;

    @NonNull
    public final AppCompatTextView txtPairItWithTitle;

    @NonNull
    public final AppCompatTextView txtPromoOffer;

    @NonNull
    public final AppCompatTextView txtPromoTitle;

    @NonNull
    public final AppCompatTextView txtSeeMoreSpec;

    @NonNull
    public final AppCompatTextView txtSeeMoreSpecGMandFMCG;

    @NonNull
    public final AppCompatTextView txtSimilarProductsTitle;

    @NonNull
    public final AppCompatTextView txtSizeChart;

    @NonNull
    public final AppCompatTextView txtSizeName;

    @NonNull
    public final AppCompatTextView txtSpecification;

    @NonNull
    public final AppCompatTextView txtToolbarBrandName;

    @NonNull
    public final AppCompatTextView txtToolbarProductName;

    /**
     * Parameters must arrive in exactly this order. Each is assigned by position, so a subclass
     * that swaps two views of the same type compiles but fills the wrong field.
     */
    protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnAddToCart
        , AppCompatButton btnAddToCartDisabled
        , ConstraintLayout clProgressBar
        , ConstraintLayout clPromoClickHereFreeProduct
        , ConstraintLayout clPromoClickHereSamePromotion
        , ConstraintLayout consLayoutAddToCart
        , ConstraintLayout consLayoutColors
        , ConstraintLayout consLayoutCompare
        , ConstraintLayout consLayoutMain
        , ConstraintLayout consLayoutPairItWith
        , ConstraintLayout consLayoutPromoOffer
        , ConstraintLayout consLayoutSeeMoreSpecification
        , ConstraintLayout consLayoutSimilarProduct
        , ConstraintLayout consLayoutSize
        , ConstraintLayout consLayoutSpecification
        , ConstraintLayout consLayoutSpecificationChild
        , AppCompatEditText etFocus
        , ItemCompareGmBinding includeCompareGM
        , IncludeDeliveryInfoBinding includeDeliveryInfo
        , IncludePdpRatingsBinding includePDPRating
        , IncludeProductDetailsBinding includeProductDetails
        , IncludeRatingBinding includeRatings
        , IncludeReturnsBinding includeReturns
        , IncludeShareSaveBinding includeShareSave
        , NestedScrollView nsvScroll
        , ProgressBar progressBar
        , RecyclerView rvColors
        , RecyclerView rvPairItWith
        , RecyclerView rvSimilarProducts
        , RecyclerView rvSize
        , RecyclerView rvSpecification
        , RecyclerView rvSpecification2
        , RecyclerView rvSpecificationGM
        , RecyclerView rvSpecificationGM2
        , Toolbar toolbar
        , AppCompatTextView tvCart
        , AppCompatTextView tvFavorite
        , AppCompatTextView tvSearch
        , AppCompatTextView txtCartCount
        , AppCompatTextView txtClickHereFreeTShirt
        , AppCompatTextView txtClickHereFreeTShirtTitle
        , AppCompatTextView txtClickHerePromoOffer
        , AppCompatTextView txtClickHerePromoOfferTitle
        , AppCompatTextView txtColorName
        , AppCompatTextView txtCompareTitle
        , AppCompatTextView txtIngredientsTitle
        , AppCompatTextView txtLastBought
        , AppCompatTextView txtPairItWithTitle
        , AppCompatTextView txtPromoOffer
        , AppCompatTextView txtPromoTitle
        , AppCompatTextView txtSeeMoreSpec
        , AppCompatTextView txtSeeMoreSpecGMandFMCG
        , AppCompatTextView txtSimilarProductsTitle
        , AppCompatTextView txtSizeChart
        , AppCompatTextView txtSizeName
        , AppCompatTextView txtSpecification
        , AppCompatTextView txtToolbarBrandName
        , AppCompatTextView txtToolbarProductName
    ) {
        // The local field count tells the base class how many observable fields the subclass will
        // track. It must be set before any of them are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.btnAddToCartDisabled = btnAddToCartDisabled;
        this.clProgressBar = clProgressBar;
        this.clPromoClickHereFreeProduct = clPromoClickHereFreeProduct;
        this.clPromoClickHereSamePromotion = clPromoClickHereSamePromotion;
        this.consLayoutAddToCart = consLayoutAddToCart;
        this.consLayoutColors = consLayoutColors;
        this.consLayoutCompare = consLayoutCompare;
        this.consLayoutMain = consLayoutMain;
        this.consLayoutPairItWith = consLayoutPairItWith;
        this.consLayoutPromoOffer = consLayoutPromoOffer;
        this.consLayoutSeeMoreSpecification = consLayoutSeeMoreSpecification;
        this.consLayoutSimilarProduct = consLayoutSimilarProduct;
        this.consLayoutSize = consLayoutSize;
        this.consLayoutSpecification = consLayoutSpecification;
        this.consLayoutSpecificationChild = consLayoutSpecificationChild;
        this.etFocus = etFocus;
        this.includeCompareGM = includeCompareGM;
        this.includeDeliveryInfo = includeDeliveryInfo;
        this.includePDPRating = includePDPRating;
        this.includeProductDetails = includeProductDetails;
        this.includeRatings = includeRatings;
        this.includeReturns = includeReturns;
        this.includeShareSave = includeShareSave;
        this.nsvScroll = nsvScroll;
        this.progressBar = progressBar;
        this.rvColors = rvColors;
        this.rvPairItWith = rvPairItWith;
        this.rvSimilarProducts = rvSimilarProducts;
        this.rvSize = rvSize;
        this.rvSpecification = rvSpecification;
        this.rvSpecification2 = rvSpecification2;
        this.rvSpecificationGM = rvSpecificationGM;
        this.rvSpecificationGM2 = rvSpecificationGM2;
        this.toolbar = toolbar;
        this.tvCart = tvCart;
        this.tvFavorite = tvFavorite;
        this.tvSearch = tvSearch;
        this.txtCartCount = txtCartCount;
        this.txtClickHereFreeTShirt = txtClickHereFreeTShirt;
        this.txtClickHereFreeTShirtTitle = txtClickHereFreeTShirtTitle;
        this.txtClickHerePromoOffer = txtClickHerePromoOffer;
        this.txtClickHerePromoOfferTitle = txtClickHerePromoOfferTitle;
        this.txtColorName = txtColorName;
        this.txtCompareTitle = txtCompareTitle;
        this.txtIngredientsTitle = txtIngredientsTitle;
        this.txtLastBought = txtLastBought;
        this.txtPairItWithTitle = txtPairItWithTitle;
        this.txtPromoOffer = txtPromoOffer;
        this.txtPromoTitle = txtPromoTitle;
        this.txtSeeMoreSpec = txtSeeMoreSpec;
        this.txtSeeMoreSpecGMandFMCG = txtSeeMoreSpecGMandFMCG;
        this.txtSimilarProductsTitle = txtSimilarProductsTitle;
        this.txtSizeChart = txtSizeChart;
        this.txtSizeName = txtSizeName;
        this.txtSpecification = txtSpecification;
        this.txtToolbarBrandName = txtToolbarBrandName;
        this.txtToolbarProductName = txtToolbarProductName;
    }

    /**
     * The subclass decides whether setting this also schedules a rebind. This class only
     * guarantees that getCompare1 returns the stored value.
     */
    public abstract void setCompare1(@Nullable MPDataItem compare1);

    @Nullable
    public MPDataItem getCompare1() {
        // Returns the last value given to setCompare1, or null if it was never set.
        return mCompare1;
    }

    public abstract void setCompare2(@Nullable MPDataItem compare2);

    @Nullable
    public MPDataItem getCompare2() {
        // Returns the last value given to setCompare2, or null if none has been set.
        return mCompare2;
    }

    public abstract void setProductDetailsData(@Nullable ProductDetailsData productDetailsData);

    @Nullable
    public ProductDetailsData getProductDetailsData() {
        return mProductDetailsData;
    }

    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        // Returns the view model last passed to setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, so only callers with a custom component
        // need the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument only sets the return type. inflateInternal inflates
        // fragment_product_detail and builds the binding registered for that layout.
        return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the root's layout parameters from the XML are not applied
        // until the view is added to a container.
        return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
    }

    public static FragmentProductDetailBinding bind(@NonNull View view) {
        // Binds to a view tree that is already inflated from fragment_product_detail, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the view was inflated from fragment_product_detail. A view
        // from another layout yields a different binding class, or none.
        return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
    }
}
