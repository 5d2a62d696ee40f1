/*
 * Part of the stand-in for the app's HTTP API (for local runs and tests): the older e-paper screens'
 * API (com/quavanix/ebook QuavaNixModel: requests to the quavanix.api address whose "option" and
 * "task" parameters name what is asked), answered in the XML of the screens' beans. The paper has an
 * issue a day for the last DAYS days, each of PAGES pages of ARTICLES articles, all worked out from
 * the issue's date; searches, feedback and push registrations are kept in the Store.
 */
package stubs.server;

import stubs.server.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class QuavaNixApi {
    static final int DAYS = 60, PAGES = 4, ARTICLES = 3;
    static final String[] PAGE_NAMES = {"要闻", "经济", "文化", "体育"};
    private static final DateTimeFormatter ID = DateTimeFormatter.ofPattern("yyyyMMdd");
    private final Store st;

    QuavaNixApi(Store st) {
        this.st = st;
    }

    /** The XML answer to an e-paper request, or null when the request is not one. */
    byte[] call(Req r) {
        String option = r.str("option"), task = r.str("task");
        if (!option.startsWith("com_m_") && !option.startsWith("com_whb_")) return null;
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        LocalDate today = LocalDate.now();
        switch (option + "/" + task) {
            case "com_m_crawl_news/list" -> {
                x.append("<QUAVANIX>");
                for (int k = 0; k < Math.min(DAYS, r.num("num", 12)); k++) issue(x, r.base, today.minusDays(k));
                x.append("</QUAVANIX>");
            }
            case "com_m_crawl_news/oldest" -> issue(x.append("<QUAVANIX>"), r.base, today.minusDays(DAYS - 1)).append("</QUAVANIX>");
            case "com_m_crawl_news/search" -> {
                x.append("<QUAVANIX>");
                LocalDate day = date(r.str("day"));
                if (day != null && !day.isAfter(today) && day.isAfter(today.minusDays(DAYS))) issue(x, r.base, day);
                x.append("</QUAVANIX>");
            }
            case "com_m_crawl_news/bao" -> {
                LocalDate day = date(r.str("id"));
                x.append("<Bao>");
                for (int p = 1; day != null && p <= PAGES; p++) {
                    x.append("<Bantu>");
                    el(x, "Title", "第" + p + "版：" + PAGE_NAMES[p - 1]);
                    el(x, "Img", Content.pic(r.base, seed(day, p, 0), 150, 200));
                    el(x, "HDImg", Content.pic(r.base, seed(day, p, 1), 600, 800));
                    x.append("<XW><NewsList>");
                    for (int a = 1; a <= ARTICLES; a++) article(x, r.base, day, p, a);
                    x.append("</NewsList></XW></Bantu>");
                }
                x.append("</Bao>");
            }
            case "com_m_crawl_news/hot" -> {
                x.append("<HotNews>");
                for (int p = 1; p <= Math.min(PAGES, r.num("num", 4)); p++) {
                    x.append("<News>");
                    el(x, "ID", String.valueOf(newsId(today, p, 1)));
                    el(x, "Title", title(today, p, 1));
                    el(x, "Description", PAGE_NAMES[p - 1]);
                    for (String size : new String[]{"iPhoneImage", "iPadImage", "androidImage"}) el(x, size, Content.pic(r.base, seed(today, p, 2), 720, 330));
                    el(x, "Is_video", "0");
                    el(x, "Date", today.toString());
                    el(x, "Url", r.base + "stub/h5/news-" + newsId(today, p, 1));
                    x.append("</News>");
                }
                x.append("</HotNews>");
            }
            case "com_m_crawl_news/search_news" -> searchNews(x, r, today);
            case "com_whb_user_feedback/add" -> {
                boolean kept = !r.str("content").isEmpty();
                if (kept) st.log("feedback", Json.obj("content", r.str("content"), "contact", r.str("email"), "imei", r.str("imei"),
                        "model", r.str("model"), "appVersion", r.str("app_version")));
                x.append("<MMMOOO><Code>").append(kept ? 1 : 0).append("</Code></MMMOOO>");
            }
            case "com_whb_push/reg" -> {
                st.log("pushRegistrations", Json.obj("imei", r.str("imei"), "pushkey", r.str("pushkey"), "on", r.str("pushmessage").equals("1")));
                x.append("<MMMOOO><Code>1</Code></MMMOOO>");
            }
            default -> x.append("<MMMOOO><Code>0</Code></MMMOOO>");
        }
        return x.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The articles of all the issues, newest first, whose title holds the key: page p of num. */
    private void searchNews(StringBuilder x, Req r, LocalDate today) {
        String key = r.str("key");
        int num = (int) Math.max(1, r.num("num", 10)), page = (int) Math.max(1, r.num("p", 1));
        if (!key.isEmpty()) st.searches.merge(key, 1, Integer::sum);
        List<int[]> found = new ArrayList<>();
        for (int k = 0; k < DAYS && !key.isEmpty(); k++)
            for (int p = 1; p <= PAGES; p++)
                for (int a = 1; a <= ARTICLES; a++)
                    if (title(today.minusDays(k), p, a).contains(key)) found.add(new int[]{k, p, a});
        x.append("<MMMOOO><Code>1</Code><Pages>").append((found.size() + num - 1) / num).append("</Pages><Nums>").append(found.size()).append("</Nums>");
        for (int i = (page - 1) * num; i < Math.min(found.size(), page * num); i++) {
            int[] f = found.get(i);
            article(x, r.base, today.minusDays(f[0]), f[1], f[2]);
        }
        x.append("</MMMOOO>");
    }

    private static StringBuilder issue(StringBuilder x, String base, LocalDate day) {
        x.append("<Bao>");
        el(x, "ID", day.format(ID));
        el(x, "Date", day.toString());
        el(x, "Url", Content.pic(base, seed(day, 0, 0), 300, 420));
        return x.append("</Bao>");
    }

    /**
     * Article a of page p: its area is the a-th of three bands down the page's picture (a closed
     * ring of x,y pairs); the first article of a page has a picture.
     */
    private static void article(StringBuilder x, String base, LocalDate day, int p, int a) {
        int id = newsId(day, p, a), top = 20 + (a - 1) * 260;
        x.append("<News>");
        el(x, "Area", "20," + top + ",580," + top + ",580," + (top + 240) + ",20," + (top + 240) + ",20," + top);
        el(x, "Title", title(day, p, a));
        el(x, "Title1", PAGE_NAMES[p - 1] + " · " + day);
        el(x, "Img", a != 1 ? "null" : "[{\"first\":\"pic\",\"second\":\"" + Content.pic(base, seed(day, p, 10), 120, 80)
                + "\",\"third\":\"" + Content.pic(base, seed(day, p, 11), 600, 400) + "\",\"fourth\":\"" + Content.pic(base, seed(day, p, 12), 300, 200)
                + "\",\"text\":\"" + PAGE_NAMES[p - 1] + "版图片\"}]");
        el(x, "Content", title(day, p, a) + "。本报记者从" + PAGE_NAMES[p - 1] + "一线发回报道：" + day + "，"
                + Content.TOPICS[mix(id) % Content.TOPICS.length] + "相关工作稳步推进，各方反响积极。");
        el(x, "ShareUrl", base + "stub/h5/news-" + id);
        el(x, "NewsID", String.valueOf(id));
        x.append("</News>");
    }

    static String title(LocalDate day, int p, int a) {
        int h = mix(newsId(day, p, a));
        return Content.TOPICS[h % Content.TOPICS.length] + Content.EVENTS[h / Content.TOPICS.length % Content.EVENTS.length];
    }

    /** yyyyMMdd, then page and article: 2024050113 is article 3 of page 1 of 2024-05-01. */
    static int newsId(LocalDate day, int p, int a) {
        return Integer.parseInt(day.format(ID)) * 100 + p * 10 + a;
    }

    private static long seed(LocalDate day, int p, int k) {
        return Long.parseLong(day.format(ID)) * 1000 + p * 100 + k;
    }

    private static int mix(long v) {
        long h = v * 0x9E3779B97F4A7C15L;
        return (int) ((h ^ (h >>> 29)) & 0x7fffffff);
    }

    private static LocalDate date(String s) {
        try {
            return s.matches("\\d{8}") ? LocalDate.parse(s, ID) : LocalDate.parse(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void el(StringBuilder x, String name, String text) {
        x.append('<').append(name).append('>').append(text.replace("&", "&amp;").replace("<", "&lt;")).append("</").append(name).append('>');
    }
}
