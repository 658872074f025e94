/*
 * Stand-in for the app's HTTP API server, which can't be had: in memory, served by OkHttp's MockWebServer on this
 * machine, answering the routes that the app's Retrofit clients (ShopClient, UserInfoClient) call from its own state.
 */
package apiserver;

import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ApiServer extends Dispatcher {
    /** Orders per page, newest (highest id) first. */
    public static final int PAGE_SIZE = 15;

    public final ConcurrentSkipListMap<Long, GoodsOrderBean> orders = new ConcurrentSkipListMap<>(Collections.reverseOrder());
    /** Each order's pay state, which a user's list filters on. */
    public final Map<Long, String> payStates = new ConcurrentHashMap<>();
    /** Orders that the shopkeeper, or the buyer, has deleted from their list. */
    public final Set<Long> shopDeleted = ConcurrentHashMap.newKeySet();
    public final Set<Long> userDeleted = ConcurrentHashMap.newKeySet();
    public final Map<Long, ExpressInfoBean> expresses = new ConcurrentHashMap<>();
    public final Map<String, Integer> unreadCounts = new ConcurrentHashMap<>();

    private final MockWebServer mServer = new MockWebServer();

    /** Starts serving on a free local port and returns the base URL. */
    public String start() throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        mServer.setDispatcher(this);
        mServer.start();
        return mServer.url("/").toString();
    }

    public void stop() throws IOException {
        mServer.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        String route = request.getMethod() + " " + String.join("/", path).replaceAll("/\\d+", "/{id}");
        Long id = path.size() > 4 && path.get(4).matches("\\d+") ? Long.valueOf(path.get(4)) : null;
        GoodsOrderBean order = id == null ? null : orders.get(id);
        switch (route) {
            case "GET api/v2/shop/orders":
                return reply(200, listOrders(url.queryParameter("type"), url.queryParameter("after"), url.queryParameter("pay_state")));
            case "GET api/v2/shop/orders/{id}":
                return order == null ? message(404, "订单不存在") : reply(200, order);
            case "DELETE api/v2/shop/orders/{id}":
                Set<Long> deleted = "1".equals(url.queryParameter("goods_shop_delete")) ? shopDeleted : userDeleted;
                return order == null || !deleted.add(id) ? message(404, "订单不存在") : message(200, "删除成功");
            case "PUT api/v2/shop/orders/{id}/receipt":
                if (order == null) {
                    return message(404, "订单不存在");
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                order.receipt_at = format.format(new Date());
                return reply(200, order);
            case "GET api/v2/shop/expresses/{id}":
                return expresses.containsKey(id) ? reply(200, expresses.get(id)) : message(404, "物流信息不存在");
            case "DELETE api/v2/shop/expresses/{id}":
                return expresses.remove(id) != null ? message(200, "删除成功") : message(404, "物流信息不存在");
            case "PATCH api/v2/user/counts":
                unreadCounts.put(url.queryParameter("type"), 0);
                return reply(200, unreadCounts);
            default:
                return message(404, "Not Found");
        }
    }

    private List<GoodsOrderBean> listOrders(String type, String after, String payState) {
        List<GoodsOrderBean> page = new ArrayList<>();
        for (GoodsOrderBean order : orders.values()) {
            boolean listed = "shopkeeper".equals(type) ? !shopDeleted.contains(order.id)
                    : !"user".equals(type) || !userDeleted.contains(order.id)
                    && (payState == null || Arrays.asList(payState.split(",")).contains(payStates.get(order.id)));
            if (listed && (after == null || order.id < Long.parseLong(after)) && page.size() < PAGE_SIZE) {
                page.add(order);
            }
        }
        return page;
    }

    private static MockResponse reply(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(new Gson().toJson(body));
    }

    private static MockResponse message(int code, String message) {
        return reply(code, Collections.singletonMap("message", message));
    }
}
