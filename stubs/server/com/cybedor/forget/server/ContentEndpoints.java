// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Content centre (materials and their images), activity centre lists, and the mini-program codes
 * of the share popups: each code is a QR PNG (Base64) of the page and scene it was asked for.
 */
final class ContentEndpoints {
    private ContentEndpoints() {}

    static void register(Router r, Store st, BackendServer server) {
        r.get("/business/app-content/getAppContentList", req -> contentList(st, req, server));
        r.get("/business/app-content/getAppContentDetail", req -> contentDetail(st, req, server));
        r.get("/activity/activActivity/getAppInActiveList", req -> activities(st, req, a -> inProgress(st, a)));
        r.get("/activity/activActivity/getAppMyActiveList",
                req -> activities(st, req, a -> a.joinedUserIds.contains(req.user().userId)));
        r.get("/activity/activActivity/getAppEndActiveList", req -> activities(st, req, a -> a.endTime.isBefore(st.now())));
        r.post("/activity/activActivity/getWxaCodeUnLimit", req -> wxaCodeUnLimit(st, req, server));
        r.post("/business/common/wechat_mini/qrCode", req -> weChatQrCode(st, req));
        r.post("/business/activity/getFinal2025QrCode", req -> final2025QrCode(st, req));
        r.get("/business/liveProgram/getLiveQrCode/forgetB", req -> liveQrCode(req));
        r.get("/business/common/product/distribution/{productSupId}", req -> productDistribution(req));
    }

    static String fileUrl(BackendServer server, String fileName) {
        return server.baseUrl() + "files/" + fileName;
    }

    /** Query pageNum, pageSize, type → ContentListResp {rows, total, size, current, pages}; pinned first, then newest. */
    static Object contentList(Store st, Req req, BackendServer server) {
        req.user();
        String type = req.require("type", "缺少素材类型");
        List<ContentItem> all = new ArrayList<>();
        for (ContentItem c : st.content.contents) if (c.type.equals(type)) all.add(c);
        all.sort(Comparator.comparingInt((ContentItem c) -> -c.topType).thenComparingLong(c -> -c.seq));
        Store.Page<ContentItem> page = Store.page(all, req.intOr("pageNum", 1), req.intOr("pageSize", 10));
        List<Object> rows = new ArrayList<>();
        for (ContentItem c : page.rows) {
            rows.add(Json.obj(
                    "contentId", c.contentId,
                    "themeName", c.themeName,
                    "image", c.images.isEmpty() ? "" : fileUrl(server, c.images.get(0).fileName),
                    "copywriting", c.copywriting,
                    "downType", c.downType,
                    "shelveType", "1",
                    "topType", c.topType,
                    "updateTime", Store.fmt(c.updateTime)));
        }
        return Json.obj("rows", rows, "total", page.total, "size", page.size, "current", page.current, "pages", page.pages);
    }

    /** Query contentId → [ContentDetailsResp] in the material's order. */
    static Object contentDetail(Store st, Req req, BackendServer server) {
        req.user();
        String id = req.require("contentId", "缺少内容ID");
        for (ContentItem c : st.content.contents) {
            if (!c.contentId.equals(id)) continue;
            List<Object> out = new ArrayList<>();
            for (ContentItem.Image img : c.images) {
                out.add(Json.obj(
                        "contentDetailId", img.contentDetailId,
                        "contentId", c.contentId,
                        "image", fileUrl(server, img.fileName),
                        "createTime", Store.fmt(img.createTime)));
            }
            return out;
        }
        throw ApiError.fail("内容不存在");
    }

    static boolean inProgress(Store st, CentreActivity a) {
        return !a.startTime.isAfter(st.now()) && !a.endTime.isBefore(st.now());
    }

    /** ActivityResp {total, rows}: every activity that passes the filter, newest start first. */
    static Object activities(Store st, Req req, Predicate<CentreActivity> filter) {
        req.user();
        List<CentreActivity> list = new ArrayList<>();
        for (CentreActivity a : st.content.activities) if (filter.test(a)) list.add(a);
        list.sort(Comparator.comparing((CentreActivity a) -> a.startTime).reversed());
        List<Object> rows = new ArrayList<>();
        for (CentreActivity a : list) {
            int state = a.startTime.isAfter(st.now()) ? 0 : a.endTime.isBefore(st.now()) ? 2 : 1;
            rows.add(Json.obj(
                    "pkId", a.pkId,
                    "activityId", Integer.parseInt(a.pkId),
                    "name", a.name,
                    "startTime", Store.fmt(a.startTime),
                    "endTime", Store.fmt(a.endTime),
                    "pic", a.pic,
                    "remark", a.remark,
                    "activityState", state));
        }
        return Json.obj("total", rows.size(), "rows", rows);
    }

    static Shop requireCurrentShop(Store st, Req req) {
        Shop shop = st.currentShop(req.user());
        if (shop == null) throw ApiError.fail("请先创建门店");
        return shop;
    }

    /** Query codeNum → MiniCodeResp {image: URL of the stored code, qrCode: Base64} for the current shop's sign-up page. */
    static Object wxaCodeUnLimit(Store st, Req req, BackendServer server) {
        Shop shop = requireCurrentShop(st, req);
        String codeNum = req.require("codeNum", "缺少codeNum");
        byte[] png = QrCodes.png("pages/eventRegistration/eventRegistration?sid=" + shop.pkId + "&codeNum=" + codeNum);
        String name = st.newToken() + ".png";
        st.files.put(name, new StoredFile(name, name, "image/png", png, req.user().userId));
        return Json.obj("image", fileUrl(server, name), "qrCode", Base64.getEncoder().encodeToString(png));
    }

    /** Body {param, paramValue, page} → Base64 code of "page?param=paramValue"; a shop id (param sid) must exist. */
    static Object weChatQrCode(Store st, Req req) {
        req.user();
        String page = req.require("page", "缺少小程序页面");
        String param = req.require("param", "缺少参数名");
        String value = req.require("paramValue", "缺少参数值");
        if (param.equals("sid") && st.shop(value) == null) throw ApiError.fail("门店不存在");
        return QrCodes.base64(page + "?" + param + "=" + value);
    }

    /** Body {shopId, schemeId, page} → Base64 code of "page?sid=shopId&schemeId=schemeId". */
    static Object final2025QrCode(Store st, Req req) {
        req.user();
        String page = req.require("page", "缺少小程序页面");
        String shopId = req.require("shopId", "缺少门店ID");
        String schemeId = req.require("schemeId", "缺少方案ID");
        if (st.shop(shopId) == null) throw ApiError.fail("门店不存在");
        return QrCodes.base64(page + "?sid=" + shopId + "&schemeId=" + schemeId);
    }

    /** Query liveProgramId → Base64 code of the live room page. */
    static Object liveQrCode(Req req) {
        req.user();
        String id = req.require("liveProgramId", "缺少直播间ID");
        return QrCodes.base64("pages/live/liveRoom/liveRoom?liveProgramId=" + id);
    }

    /** ProductDistributionResp {qrCode, roleCode, productSpuId}: only for an open distribution role. */
    static Object productDistribution(Req req) {
        DistributionRole d = req.user().distributionRole;
        if (!d.isDistribution || !d.isProtocolStatus) throw ApiError.fail("请先开通分销角色");
        String spu = req.pathParam("productSupId");
        return Json.obj(
                "qrCode", QrCodes.base64("pages/mall/goodsDetail/goodsDetail?s=" + spu + "&d=" + d.distributionRoleId),
                "roleCode", d.distributionRoleId,
                "productSpuId", spu);
    }
}
