package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.CommunityRoutes.PUBLIC;
import static standin.server.CommunityRoutes.RECOMMEND;
import static standin.server.CommunityRoutes.contains;
import static standin.server.CommunityRoutes.page;
import static standin.server.State.text;

/**
 * The community's search: each account's history of searched words, the hot words (the words
 * searched most, over all accounts) and the search over posts, news, activities and users at once.
 */
final class SearchRoutes {

    private final StandInServer server;
    private final State state;
    private final CommunityRoutes community;

    SearchRoutes(StandInServer server, CommunityRoutes community) {
        this.server = server;
        this.state = server.state();
        this.community = community;
    }

    void register() {
        server.on("GET", PUBLIC + "MbHis/getUserHis", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject search : state.table("searches")) {
                if (text(search, "userid").equals(call.field("userid"))) {
                    list.add(0, search);
                }
            }
            return Reply.bean(State.array(page(list, call)));
        });
        server.on("POST", PUBLIC + "MbHis/addHist", call -> {
            String words = call.field("historytsearchtitle");
            String userId = call.field("userid");
            if (words == null || words.trim().isEmpty() || state.find("users", "id", userId) == null) {
                return Reply.beanFailed("请输入搜索关键字");
            }
            // a word searched again moves to the top of the history
            state.table("searches").removeIf(s -> text(s, "userid").equals(userId) && text(s, "historytsearchtitle").equals(words));
            JsonObject search = new JsonObject();
            search.addProperty("historytsearchid", state.nextId());
            search.addProperty("historytsearchtitle", words);
            search.addProperty("hotsearchtype", Integer.parseInt(call.field("hotsearchtype")));
            search.addProperty("hotsearchbigtype", Integer.parseInt(call.field("hotsearchbigtype")));
            search.addProperty("userid", Long.parseLong(userId));
            search.addProperty("hotsearchtime", System.currentTimeMillis());
            state.table("searches").add(search);
            return Reply.bean(null);
        });
        server.on("POST", PUBLIC + "MbHis/delHist", call -> {
            state.table("searches").removeIf(s -> text(s, "userid").equals(call.field("userid")));
            return Reply.bean(null);
        });
        server.on("GET", PUBLIC + "MbHot/getHot", call -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject search : state.table("searches")) {
                String words = text(search, "historytsearchtitle");
                if (contains(words, call.field("hotsearchcontext"))) {
                    counts.merge(words, 1, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, Integer> words : ranked.subList(0, Math.min(10, ranked.size()))) {
                JsonObject hot = new JsonObject();
                hot.addProperty("hotsearchid", list.size() + 1);
                hot.addProperty("hotsearchcontext", words.getKey());
                hot.addProperty("hotsearchtype", 0);
                list.add(hot);
            }
            return Reply.bean(State.array(list));
        });
        // the words that comments may not hold (operator data)
        server.on("GET", PUBLIC + "Sens/getSensiti", call -> Reply.bean(State.array(state.dataList("sensitiveWords"))));
        server.on("GET", RECOMMEND + "mbRecommend/recommendSearch", call -> {
            // this answer is the app's ResultAllInfoListBean itself, with no envelope
            String words = call.field("searchText");
            String userId = call.field("userid");
            List<JsonObject> forums = new ArrayList<>();
            for (int i = state.table("forums").size() - 1; i >= 0; i--) {
                JsonObject forum = state.table("forums").get(i);
                if (contains(text(forum, "mbforumtitle") + text(forum, "mbforumcontext"), words)) {
                    forums.add(community.forum(forum, userId));
                }
            }
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject item : community.news()) {
                if (contains(text(item, "consulttitle"), words)) {
                    news.add(community.news(item, userId));
                }
            }
            List<JsonObject> activities = new ArrayList<>();
            for (JsonObject activity : state.dataList("activities")) {
                if (contains(text(activity, "activitytitle"), words)) {
                    activities.add(community.activity(activity));
                }
            }
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : state.table("users")) {
                if (contains(text(user, "nickname"), words)) {
                    users.add(community.userInfo(user, userId));
                }
            }
            JsonObject result = new JsonObject();
            result.add("forum", State.array(page(forums, call)));
            result.add("consult", State.array(page(news, call)));
            result.add("activity", State.array(page(activities, call)));
            result.add("mbuser", State.array(page(users, call)));
            return Reply.json(result);
        });
    }
}
