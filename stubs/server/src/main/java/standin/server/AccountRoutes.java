package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.server.State.text;

/**
 * The account platform (AccountServiceApi): SMS codes, accounts, sign-in with tokens, the profile.
 */
final class AccountRoutes {

    /** checkPhone's answer for an unknown phone, which CheckAccountExistResp takes as "no account". */
    static final String NO_ACCOUNT = "11001400";
    /** queryIdentifyCode's answer for a wrong code, which VerifySmsCodeResp takes as not valid. */
    static final String WRONG_CODE = "12046203";
    /** oauthInfo's answer for a provider not bound to the account, a success to the app without an openid. */
    static final String NOT_BOUND = "11007001";
    static final String OPENID_TAKEN = "11007002";

    private final StandInServer server;
    private final State state;

    AccountRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.on("GET", "vcm/getIdentifyCodeV2/{phone}", call -> {
            JsonObject json = new JsonObject();
            json.addProperty("statusCode", "0");
            JsonObject code = new JsonObject();
            code.addProperty("code", state.issueSmsCode(call.path("phone")));
            json.add("verificactionCode", code);
            return Reply.json(json);
        });
        server.on("GET", "vcm/queryIdentifyCode/{phone}/{code}", call ->
                codeMatches(call.path("phone"), call.path("code")) ? Reply.tsp(null)
                        : Reply.tspFailed(WRONG_CODE, "验证码错误"));
        // Third-party sign-in asks with the openid in place of the phone.
        server.on("GET", "user/tsp/checkPhone/{phone}", call ->
                state.userByPhone(call.path("phone")) != null || userByOpenId(call.path("phone")) != null ? Reply.tsp(null)
                        : Reply.tspFailed(NO_ACCOUNT, "账号不存在"));
        server.on("POST", "base/user/userRegisterByPhone", call -> {
            JsonObject request = call.json();
            String phone = text(request, "phone");
            if (!codeMatches(phone, text(request, "verificationCode"))) {
                return Reply.tspFailed(WRONG_CODE, "验证码错误");
            }
            if (state.userByPhone(phone) != null) {
                return Reply.tspFailed("11001401", "该手机号已注册");
            }
            newUser(phone, text(request, "password"));
            return Reply.tsp(new JsonObject());
        });
        server.on("POST", "base/user/forgetPassword", call -> {
            JsonObject request = call.json();
            JsonObject user = state.userByPhone(text(request, "loginId"));
            if (user == null) {
                return Reply.tspFailed(NO_ACCOUNT, "账号不存在");
            }
            if (!codeMatches(text(request, "loginId"), text(request, "code"))) {
                return Reply.tspFailed(WRONG_CODE, "验证码错误");
            }
            user.addProperty("password", text(request, "password"));
            return Reply.tsp(new JsonObject());
        });
        server.on("POST", "auth/userLogin", this::login);
        server.on("GET", "auth/token", call -> {
            JsonObject user = state.userByRefreshToken(call.token());
            if (user == null) {
                return Reply.status(401);
            }
            JsonObject token = new JsonObject();
            token.addProperty("access-token", state.issueAccessToken(user.get("id").getAsLong()));
            return Reply.tsp(token);
        });
        server.on("DELETE", "auth/logout", call -> {
            state.revokeTokens(call.user().get("id").getAsLong());
            return Reply.tsp(null);
        });
        server.on("GET", "base/user/getUserInfo", call -> Reply.tsp(userInfo(call.user())));
        server.on("PUT", "base/user/userUpdate", call -> {
            update(call.user(), call.json());
            return Reply.tsp(null);
        });
        server.on("GET", "base/user/checkIsExistPwd", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("result", !text(call.user(), "password").isEmpty());
            return Reply.tsp(result);
        });
        server.on("POST", "base/user/modifyPassword2", call -> {
            JsonObject user = call.user();
            if (!text(user, "password").equals(call.field("oldPassword"))) {
                return Reply.tspFailed("11001402", "原密码错误");
            }
            if (!call.field("newPassword").equals(call.field("repeatPassword"))) {
                return Reply.tspFailed("11001403", "两次输入的密码不一致");
            }
            user.addProperty("password", call.field("newPassword"));
            return Reply.tsp(null);
        });
        thirdParty();
    }

    /**
     * WeChat and QQ accounts: a sign-in code becomes a third-party user whose openid is derived
     * from the code; an openid is bound to at most one account.
     */
    private void thirdParty() {
        server.on("GET", "pubOauth/noOauth/getThirdPartyInfo/{provider}/{code}", call -> {
            String code = call.path("code");
            JsonObject info = new JsonObject();
            info.addProperty("openid", call.path("provider") + "-" + code);
            info.addProperty("nickName", call.path("provider") + "用户" + code);
            info.addProperty("accessToken", "access-" + code);
            info.addProperty("refreshToken", "refresh-" + code);
            info.addProperty("expiresIn", 7200);
            return Reply.tsp(info);
        });
        server.on("POST", "pubOauth/noOauth/bindLoginThirdParty", call -> {
            JsonObject request = call.json();
            String phone = text(request, "phone");
            if (!codeMatches(phone, text(request, "verificationCode"))) {
                return Reply.tspFailed(WRONG_CODE, "验证码错误");
            }
            JsonObject owner = userByOpenId(text(request, "openId"));
            if (owner != null && !phone.equals(text(owner, "phone"))) {
                return Reply.tspFailed(OPENID_TAKEN, "该账号已绑定其他手机号");
            }
            JsonObject user = state.userByPhone(phone);
            if (user == null) {
                user = newUser(phone, "");
            }
            bound(user).addProperty(text(request, "oauthProviderId"), text(request, "openId"));
            return Reply.tsp(tokens(user, text(request, "openId"), text(request, "loginType")));
        });
        server.on("GET", "pubOauth/oauthInfo", call -> {
            String openId = text(bound(call.user()), call.field("oauthProviderId"));
            if (openId.isEmpty()) {
                return Reply.tspFailed(NOT_BOUND, "未绑定");
            }
            JsonObject provider = new JsonObject();
            provider.addProperty("providerId", call.field("oauthProviderId"));
            provider.addProperty("openId", openId);
            return Reply.tsp(provider);
        });
        server.on("POST", "base/user/bindThirdParty", call -> {
            JsonObject user = call.user();
            JsonObject request = call.json();
            JsonObject owner = userByOpenId(text(request, "openId"));
            if (owner != null && owner != user) {
                return Reply.tspFailed(OPENID_TAKEN, "该账号已绑定其他手机号");
            }
            bound(user).addProperty(text(request, "oauthProviderId"), text(request, "openId"));
            return Reply.tsp(null);
        });
        server.on("DELETE", "base/user/unbindThirdParty/{openId}/{provider}", call -> {
            JsonObject bound = bound(call.user());
            if (!call.path("openId").equals(text(bound, call.path("provider")))) {
                return Reply.tspFailed(NOT_BOUND, "未绑定");
            }
            bound.remove(call.path("provider"));
            return Reply.tsp(null);
        });
    }

    /** The account's bound openids by provider. */
    private static JsonObject bound(JsonObject user) {
        if (!user.has("thirdParty")) {
            user.add("thirdParty", new JsonObject());
        }
        return user.getAsJsonObject("thirdParty");
    }

    private JsonObject userByOpenId(String openId) {
        for (JsonObject user : state.table("users")) {
            if (user.has("thirdParty") && user.getAsJsonObject("thirdParty").entrySet().stream()
                    .anyMatch(entry -> entry.getValue().getAsString().equals(openId))) {
                return user;
            }
        }
        return null;
    }

    /**
     * Password (login types 1, 2), SMS code (3) or bound WeChat (12) and QQ (15) openid sign-in;
     * tokens for the account.
     */
    private Reply login(Call call) {
        String loginId = call.field("loginId");
        boolean thirdParty = "12".equals(call.field("loginType")) || "15".equals(call.field("loginType"));
        JsonObject user = thirdParty ? userByOpenId(loginId) : state.userByPhone(loginId);
        if (user == null) {
            return Reply.tspFailed(NO_ACCOUNT, "账号不存在");
        }
        String password = call.field("password");
        boolean granted = thirdParty
                || ("3".equals(call.field("loginType"))
                ? codeMatches(loginId, password)
                : !text(user, "password").isEmpty() && text(user, "password").equals(password));
        if (!granted) {
            return Reply.tspFailed("11001405", "账号或密码错误");
        }
        return Reply.tsp(tokens(user, loginId, call.field("loginType")));
    }

    /** The login answer (AccountLoginData) with new tokens for the account. */
    JsonObject tokens(JsonObject user, String loginId, String loginType) {
        long id = user.get("id").getAsLong();
        JsonObject data = new JsonObject();
        data.addProperty("access-token", state.issueAccessToken(id));
        data.addProperty("refresh-token", state.issueRefreshToken(id));
        data.addProperty("loginId", loginId);
        data.addProperty("loginType", loginType);
        return data;
    }

    private boolean codeMatches(String phone, String code) {
        return code != null && code.equals(state.smsCode(phone));
    }

    /** A new account for the phone, with the given password (empty for none). */
    JsonObject newUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", state.nextId());
        user.addProperty("phone", phone);
        user.addProperty("password", password == null ? "" : password);
        user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        state.table("users").add(user);
        return user;
    }

    /** The account as UserInfo. */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        JsonObject account = new JsonObject();
        account.addProperty("accountId", user.get("phone").getAsString());
        info.add("userAccount", account);
        JsonObject profile = new JsonObject();
        profile.addProperty("userAccountSid", user.get("id").getAsLong());
        profile.addProperty("userName", text(user, "nickname"));
        profile.addProperty("mobilePhone", user.get("phone").getAsString());
        profile.add("sexuality", user.get("sexuality"));
        profile.add("birthday", user.get("birthday"));
        profile.add("address", user.get("address"));
        info.add("userProfile", profile);
        info.add("userAtribute", user.has("attributes") ? user.get("attributes") : new JsonArray());
        info.addProperty("nickname", text(user, "nickname"));
        info.add("avatar", user.get("avatar"));
        info.add("signature", user.get("signature"));
        return info;
    }

    /** Takes over what a UserInfo sets: names, profile fields and attributes. */
    private static void update(JsonObject user, JsonObject info) {
        copy(info, "nickname", user, "nickname");
        copy(info, "avatar", user, "avatar");
        copy(info, "signature", user, "signature");
        if (info.has("userProfile")) {
            JsonObject profile = info.getAsJsonObject("userProfile");
            copy(profile, "sexuality", user, "sexuality");
            copy(profile, "birthday", user, "birthday");
            copy(profile, "address", user, "address");
        }
        if (info.has("userAtribute")) {
            JsonArray attributes = user.has("attributes") ? user.getAsJsonArray("attributes") : new JsonArray();
            for (JsonElement element : info.getAsJsonArray("userAtribute")) {
                String code = element.getAsJsonObject().get("attributeCode").getAsString();
                for (int i = attributes.size() - 1; i >= 0; i--) {
                    if (attributes.get(i).getAsJsonObject().get("attributeCode").getAsString().equals(code)) {
                        attributes.remove(i);
                    }
                }
                attributes.add(element);
            }
            user.add("attributes", attributes);
        }
    }

    private static void copy(JsonObject from, String key, JsonObject to, String toKey) {
        if (from.has(key) && !from.get(key).isJsonNull()) {
            to.add(toKey, from.get(key));
        }
    }
}
