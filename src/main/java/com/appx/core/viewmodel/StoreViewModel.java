/*
 * Fetches store products through one helper that turns on loading, requests a filtered page, and
 * then shows either the empty state or the list. getNewBooks keeps its category and sub-category
 * in fields, so later fetchProducts pages stay in that category, and getProducts clears them. The
 * teacher fetches build their own parameters and do not read those fields. Book categories and
 * sub-categories are separate requests.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.CategorizedBookDataModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.SubCategoryDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback.CategoryView;
import app.callback.ProductView;

/**
 * The store: products (books and the like) page by page, by teacher, and the book categories.
 */
public class StoreViewModel extends BaseViewModel {

    public StoreViewModel(Application application) {
        super(application);
    }

    private void products(ProductView view, Map<String, String> params) {
        view.setProductLoading(true);
        request(api().getProducts(params), view, (List<ProductDataItem> data) -> {
            view.setProductLoading(false);
            // An empty later page ends the paging; only an empty first page means no products.
            if ((data == null || data.isEmpty()) && Integer.parseInt(params.get("start")) <= 0) {
                // Every caller sets a numeric "start". "-1" (the first-load calls) or "0" with no
                // data shows the empty state, while "20" with no data passes an empty list
                // instead.
                view.showProductsEmpty();
            } else {
                view.showProductList(data == null ? new ArrayList<>() : data);
            }
        });
    }

    /** The category and sub-category whose books getNewBooks listed: the next pages stay in them. */
    private String category;
    private String subCategory;

    public void fetchProducts(ProductView view, int start, boolean refresh) {
        // Start is clamped to 0 or more. The category fields stay null unless getNewBooks set
        // them.
        products(view, params("start", String.valueOf(Math.max(start, 0)), "category", category, "subCategory", subCategory));
    }

    public void getProducts(ProductView view) {
        this.category = null;
        this.subCategory = null;
        // Clearing the fields here stops a later fetchProducts page from staying in a book
        // category chosen earlier.
        products(view, params("start", "-1"));
    }

    public void fetchProductsByTeacherId(ProductView view, String teacherId) {
        products(view, params("teacherId", teacherId, "start", "-1"));
    }

    public void getProductsByTeacherId(ProductView view) {
        // Uses the instructor id saved under CURRENT_INSTRUCTOR, or an empty teacherId when none
        // has been saved.
        products(view, params("teacherId", preferences.getString("CURRENT_INSTRUCTOR", ""), "start", "-1"));
    }

    public void getNewBooks(ProductView view, String category, String subCategory) {
        this.category = category;
        this.subCategory = subCategory;
        products(view, params("category", category, "subCategory", subCategory, "start", "-1"));
    }

    public void getCategorizedBooks(CategoryView view) {
        request(api().getBookCategories(params()), view, (List<CategorizedBookDataModel> data) -> view.showBooks(data));
    }

    public void getSubCategoryBooks(CategoryView view, String category) {
        request(api().getBookSubCategories(params("category", category)), view,
                (List<SubCategoryDataModel> data) -> view.showSubCategories(data));
    }
}
