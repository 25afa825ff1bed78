// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Adverts, agreements, releases, the gray-mode theme switch and file upload. */
final class SystemEndpoints {
    private SystemEndpoints() {}

    static void register(Router r, Store st, BackendServer server) {
        r.open("GET", "/system/startAdvert/getAdStartAdvert", req -> advert(st, req));
        r.open("POST", "/system/le-agmt/getAgreement", req -> agreement(st, req));
        r.open("GET", "/business/app/releases/latest", req -> releases(st, req));
        // ApiService.activeTheme() (called by app/GrayMode.kt), Boolean data. Open: it is a global
        // switch that may be read before login, and a 401 would make the app jump to LoginActivity.
        r.open("GET", "/system/theme/active", req -> st.grayMode);
        r.post("/system/auth-shop/ossUpload", req -> ossUpload(st, req, server));
    }

    /** Query {userType, advertType}: the newest active advert → AdStartAdvertResp, or null data. */
    static Object advert(Store st, Req req) {
        String userType = req.query.getOrDefault("userType", "staff");
        String advertType = req.query.getOrDefault("advertType", "1");
        Advert best = null;
        for (Advert a : st.adverts) {
            if (!"1".equals(a.state) || !userType.equals(a.userType) || !advertType.equals(a.advertType)) continue;
            if (best == null || a.seq > best.seq) best = a;
        }
        if (best == null) return null;
        return Json.obj("pkId", best.pkId, "name", best.name, "image", best.image, "link", best.link,
                "state", best.state, "userType", best.userType, "advertType", best.advertType);
    }

    /** Query {userType, agmtType} → AgreementResp {name, content (HTML), userType, agmtType}. */
    static Object agreement(Store st, Req req) {
        String userType = req.strOrEmpty("userType");
        if (userType.isEmpty()) userType = "staff";
        String type = req.require("agmtType", "缺少协议类型");
        Agreement a = st.agreements.get(userType + "/" + type);
        if (a == null) throw ApiError.fail("协议不存在");
        return Json.obj("name", a.name, "content", a.content, "userType", a.userType, "agmtType", a.agmtType);
    }

    /** Query {os}: [VersionResp], newest first. */
    static Object releases(Store st, Req req) {
        List<Object> out = new ArrayList<>();
        for (Release r : st.releasesFor(req.query.get("os"))) out.add(releaseJson(r));
        return out;
    }

    static Object releaseJson(Release r) {
        return Json.obj(
                "releaseId", r.releaseId,
                "osType", r.osType,
                "appName", r.appName,
                "appVersionCode", r.appVersionCode,
                "appVersionName", r.appVersionName,
                "appUrl", r.appUrl,
                "remark", r.remark,
                "createTime", Store.fmt(r.createTime),
                "mandatory", r.mandatory,
                "publishTime", Store.fmt(r.publishTime));
    }

    /** The 426 payload (VersionUpdateResp) of a release. */
    static Object versionUpdateJson(Release r) {
        if (r == null) return Json.obj();
        return Json.obj(
                "mandatory", r.mandatory,
                "publishTime", Store.fmt(r.publishTime),
                "code", r.appVersionCode,
                "os", r.osType,
                "link", r.appUrl,
                "version", r.appVersionName,
                "desc", r.remark);
    }

    /** Multipart part "file" → stored; OssUploadResp {name, url}, url served at GET /files/{name}. */
    static Object ossUpload(Store st, Req req, BackendServer server) {
        Staff s = req.user();
        Multipart.Part p = req.part("file");
        if (p == null) throw ApiError.fail("请选择要上传的文件");
        if (p.data.length == 0) throw ApiError.fail("文件为空");
        if (p.data.length > 20 * 1024 * 1024) throw ApiError.fail("文件不能超过20MB");
        String original = p.filename == null ? "file" : p.filename;
        String ext = "";
        int dot = original.lastIndexOf('.');
        if (dot >= 0 && dot < original.length() - 1) {
            ext = original.substring(dot).toLowerCase(Locale.ROOT);
            if (!ext.matches("\\.[a-z0-9]{1,8}")) ext = "";
        }
        String name = st.newToken() + ext;
        String type = p.contentType;
        if (type == null || type.isEmpty() || type.equals("application/octet-stream")) type = guessType(ext);
        st.files.put(name, new StoredFile(name, original, type, p.data, s.userId));
        return Json.obj("name", name, "url", server.baseUrl() + "files/" + name);
    }

    static String guessType(String ext) {
        return switch (ext) {
            case ".jpg", ".jpeg" -> "image/jpeg";
            case ".png" -> "image/png";
            case ".gif" -> "image/gif";
            case ".webp" -> "image/webp";
            case ".pdf" -> "application/pdf";
            default -> "application/octet-stream";
        };
    }
}
