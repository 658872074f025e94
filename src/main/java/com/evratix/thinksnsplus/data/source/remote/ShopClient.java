/*
 * Retrofit declarations of the shop order and express endpoints. Each call returns an Observable
 * that sends its request only when subscribed.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface ShopClient {
    /**
     * @param after the page after this order id; null for the first page
     */
    @GET("api/v2/shop/orders")
    Observable<List<GoodsOrderBean>> getGoodsOrders(@Query("type") String type, @Query("after") Long after,
                                                    @Query("pay_state") String payState);

    /**
     * Fetches one order, with the id placed in the path.
     */
    @GET("api/v2/shop/orders/{id}")
    Observable<GoodsOrderBean> getGoodsOrderById(@Path("id") long id);

    @DELETE("api/v2/shop/orders/{id}")
    Observable<Object> deleteGoodsOrder(@Path("id") long id, @Query("goods_shop_delete") Integer goodsShopDelete,
                                        @Query("user_delete") Integer userDelete);

    /**
     * Confirms receipt of the order with a PUT that has no body.
     */
    @PUT("api/v2/shop/orders/{id}/receipt")
    Observable<Object> confirmGoodsOrder(@Path("id") long id);

    @GET("api/v2/shop/expresses/{id}")
    Observable<ExpressInfoBean> getSingleExpress(@Path("id") long id);

    @DELETE("api/v2/shop/expresses/{id}")
    Observable<Object> delExpress(@Path("id") long id);
}
