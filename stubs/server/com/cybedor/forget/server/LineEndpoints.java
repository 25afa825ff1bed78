// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** /app/line/*: the points (sites) of a route line, kept per line id (AddSiteActivity). */
final class LineEndpoints {
    private LineEndpoints() {}

    static void register(Router r, Store st) {
        r.get("/app/line/pointList", req -> pointList(st, req));
        r.post("/app/line/addPoint", req -> save(st, req, false));
        r.post("/app/line/updatePoint", req -> save(st, req, true));
        r.get("/app/line/delPoint", req -> delete(st, req));
    }

    /** Query lineId: [SiteBean {id, name, lon, lat, limitRange}] in the order they were added. */
    static Object pointList(Store st, Req req) {
        req.user();
        String lineId = req.query.getOrDefault("lineId", "");
        List<Object> out = new ArrayList<>();
        for (LinePoint p : st.storeData.points.values()) if (p.lineId.equals(lineId)) out.add(json(p));
        return out;
    }

    static Map<String, Object> json(LinePoint p) {
        return Json.obj("id", p.id, "name", p.name, "lon", p.lon, "lat", p.lat, "limitRange", p.limitRange);
    }

    /** Body {lineId, name, lon, lat} (+ id to update). Data UpdateLineResp {id, name, updateTime}. */
    static Object save(Store st, Req req, boolean update) {
        req.user();
        String lineId = req.require("lineId", "缺少线路ID");
        String name = req.require("name", "请输入站点名称");
        String lon = req.require("lon", "请选择站点位置"), lat = req.require("lat", "请选择站点位置");
        if (!ShopEndpoints.isNumber(lon) || !ShopEndpoints.isNumber(lat)) throw ApiError.fail("站点位置格式错误");
        LinePoint p;
        if (update) {
            p = st.storeData.points.get(req.require("id", "缺少站点ID"));
            if (p == null || !p.lineId.equals(lineId)) throw ApiError.fail("站点不存在");
        } else {
            p = new LinePoint();
            p.id = st.nextId();
            p.lineId = lineId;
            st.storeData.points.put(p.id, p);
        }
        p.name = name;
        p.lon = lon;
        p.lat = lat;
        return Json.obj("id", p.id, "name", p.name, "updateTime", Store.fmt(st.now()));
    }

    /** Query pointId. */
    static Object delete(Store st, Req req) {
        req.user();
        LinePoint p = st.storeData.points.remove(req.query.getOrDefault("pointId", ""));
        if (p == null) throw ApiError.fail("站点不存在");
        return Reply.ok("删除成功", p.id);
    }
}
