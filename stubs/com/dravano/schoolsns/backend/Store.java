// Stand-in for the app's REST server (which can't be had): its data, held in memory.
package com.dravano.schoolsns.backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * 服务器数据(内存): 用户、登录 ticket、令牌和验证码。所有方法同步, 可被多个请求线程调用。
 */
public final class Store {

    /** 一个登录令牌: token 放请求头, secret 用于签名, renewal 用于续期 */
    public static final class Token {
        public final String token;
        public final String secret;
        public final String renewal;
        public final String userId;

        Token(String token, String secret, String renewal, String userId) {
            this.token = token;
            this.secret = secret;
            this.renewal = renewal;
            this.userId = userId;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, UserRecord> users = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, String> userTokens = new HashMap<>();
    private final Map<String, String> verifyCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();
    private int nextUserId = 10001;
    /** 上传文件的下载地址前缀, 如 "http://127.0.0.1:18080/file/"(BackEnd.start 设置) */
    private String fileBaseUrl = "/file/";

    public Store() {
        // 已完善资料的用户: 有头像和真实姓名
        UserRecord seeded = addUser("86", "13800000000", "123456", "同学");
        seeded.fullName = "王同学";
        seeded.imageKey = putFile(null, "avatar.png", avatar());
    }

    /** 一张纯色的 PNG 头像 */
    private static byte[] avatar() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    public synchronized UserRecord addUser(String phoneCode, String phone, String password, String nickname) {
        UserRecord user = new UserRecord();
        user.userId = String.valueOf(nextUserId++);
        user.setPhone(phoneCode, phone, true);
        user.password = password;
        user.nickname = nickname;
        // 账号由服务器分配, 用户之后可改(user/modUsername)
        user.username = "u" + user.userId;
        user.fileBaseUrl = fileBaseUrl;
        users.put(user.userId, user);
        return user;
    }

    public synchronized UserRecord userById(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public synchronized UserRecord userByPhone(String phoneCode, String phone) {
        if (phone == null) {
            return null;
        }
        for (UserRecord user : users.values()) {
            // 国内或海外手机号; 只填写未验证的不算
            if (phone.equals(user.phone) && user.phoneVerified && (phoneCode == null || "86".equals(phoneCode))
                    || phone.equals(user.abroadPhone) && user.abroadPhoneVerified
                    && (phoneCode == null || phoneCode.equals(user.abroadPhoneCode))) {
                return user;
            }
        }
        return null;
    }

    public synchronized UserRecord userByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (UserRecord user : users.values()) {
            if (email.equalsIgnoreCase(user.email)) {
                return user;
            }
        }
        return null;
    }

    public synchronized UserRecord userByUsername(String username) {
        if (username == null) {
            return null;
        }
        for (UserRecord user : users.values()) {
            if (username.equals(user.username)) {
                return user;
            }
        }
        return null;
    }

    public synchronized List<UserRecord> users() {
        return new ArrayList<>(users.values());
    }

    /** 给用户开一个一次性的登录 ticket */
    public synchronized String issueTicket(UserRecord user) {
        String ticket = randomHex(16);
        tickets.put(ticket, user.userId);
        return ticket;
    }

    /** 取出并作废 ticket, 返回它的用户; 不存在时为 null */
    public synchronized UserRecord takeTicket(String ticket) {
        return ticket == null ? null : userById(tickets.remove(ticket));
    }

    /** 给用户发新令牌, 旧令牌作废(账号只在一台设备登录) */
    public synchronized String issueToken(UserRecord user) {
        String old = userTokens.remove(user.userId);
        if (old != null) {
            tokens.remove(old);
        }
        Token token = new Token(randomHex(16), randomHex(16), randomHex(16), user.userId);
        tokens.put(token.token, token);
        userTokens.put(user.userId, token.token);
        return token.token;
    }

    public synchronized Token token(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized Token tokenByRenewal(String renewal) {
        if (renewal == null) {
            return null;
        }
        for (Token token : tokens.values()) {
            if (renewal.equals(token.renewal)) {
                return token;
            }
        }
        return null;
    }

    public synchronized UserRecord userByToken(String token) {
        Token t = token(token);
        return t == null ? null : userById(t.userId);
    }

    /** 用户退出或改密码: 作废其令牌 */
    public synchronized void revokeTokens(UserRecord user) {
        String old = userTokens.remove(user.userId);
        if (old != null) {
            tokens.remove(old);
        }
    }

    /** 生成验证码(相当于发出短信或邮件); target 为 "phoneCode phone" 或邮箱 */
    public synchronized String issueVerifyCode(int category, String target, int size) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < Math.max(4, Math.min(size, 8)); i++) {
            code.append(random.nextInt(10));
        }
        verifyCodes.put(category + "|" + target, code.toString());
        return code.toString();
    }

    /** 最近发给 target 的验证码(短信或邮件的内容), 没有时为 null */
    public synchronized String sentVerifyCode(int category, String target) {
        return verifyCodes.get(category + "|" + target);
    }

    /** 核对验证码, 正确时作废它 */
    public synchronized boolean checkVerifyCode(int category, String target, String code) {
        String key = category + "|" + target;
        if (code == null || !code.equals(verifyCodes.get(key))) {
            return false;
        }
        verifyCodes.remove(key);
        return true;
    }

    synchronized void setFileBaseUrl(String fileBaseUrl) {
        this.fileBaseUrl = fileBaseUrl;
        for (UserRecord user : users.values()) {
            user.fileBaseUrl = fileBaseUrl;
        }
    }

    /** 上传的文件的下载地址 */
    public synchronized String fileUrl(String key) {
        return fileBaseUrl + key;
    }

    /** 保存上传的文件, 返回它的 key(未给 key 时用内容的 md5, 同样的文件只存一份) */
    public synchronized String putFile(String key, String name, byte[] content) {
        String k = key == null || key.isEmpty() ? Request.md5Bytes(content) : key;
        files.put(k, content);
        fileNames.put(k, name);
        return k;
    }

    public synchronized byte[] file(String key) {
        return key == null ? null : files.get(key);
    }

    public synchronized String fileName(String key) {
        return key == null ? null : fileNames.get(key);
    }

    /** 内容 md5 为 md5 且大小为 size 的已上传文件的 key, 没有时为 null */
    public synchronized String fileByMd5(String md5, long size) {
        for (Map.Entry<String, byte[]> e : files.entrySet()) {
            if (e.getValue().length == size && Request.md5Bytes(e.getValue()).equalsIgnoreCase(md5)) {
                return e.getKey();
            }
        }
        return null;
    }

    /** 用户数据的修改在此锁内进行 */
    public synchronized <T> T update(UserRecord user, java.util.function.Function<UserRecord, T> change) {
        return change.apply(user);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x & 0xFF));
        }
        return s.toString();
    }
}
