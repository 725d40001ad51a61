// Stand-in for the app's server: its in-memory store (accounts with MD5 passwords, login tokens,
// SMS codes, and each account's records such as shops and devices). A fresh one per start, seeded
// from data.json's "accounts".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    /** An account; its non-transient fields are the app's model.User fields, sent as they are. */
    public static class Account {
        public String id;
        public String higher_id;
        public String name;
        public String phone;
        public String province;
        public String city;
        public String district;
        public String businessName;
        public String bus_site;
        public String industry;
        public String bus_phone;
        public String managerName;
        public String grade;
        public String user_code;
        public BigDecimal transaction_amount;
        public BigDecimal frozen_capital;
        public int state;
        /** The account's own code, which new users may register with. */
        public String invitation_code;

        /** Lower-case hex MD5 of the password, as Login_Activity posts it. */
        public transient String passwordMd5;
        /** "1" once the add-friend trial was used. */
        public transient String addWxFlag = "0";
        /** Ids of the data.json notices this account has read. */
        public transient Set<String> readNotices = new HashSet<>();
        private transient Map<String, List<JsonObject>> mRecords = new HashMap<>();

        /** The account's records of one kind ("shops", "devices", ...), in insertion order. */
        public List<JsonObject> records(String kind) {
            return mRecords.computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    /** A code sent by SMS; its id is the "token" the register and reset screens post back. */
    static class SmsSession {
        String id;
        String phone;
        String code;
        boolean forRegister;
        boolean verified;
    }

    private final Backend mBackend;
    private final Map<String, Account> mAccounts = new LinkedHashMap<>();
    private final Map<String, String> mTokens = new HashMap<>();
    private final Map<String, SmsSession> mSessions = new HashMap<>();
    private final Map<String, String> mLastCodes = new HashMap<>();
    /** Uploaded files' bytes by file id; their descriptions are the owner's "files" records. */
    final Map<String, byte[]> files = new HashMap<>();
    private int mNextId = 1000;

    Store(Backend backend) {
        mBackend = backend;
        JsonElement seeds = backend.data.get("accounts");
        if (seeds != null)
            for (JsonElement element : seeds.getAsJsonArray())
                seed(element.getAsJsonObject());
    }

    private void seed(JsonObject seed) {
        Account account = Call.GSON.fromJson(seed, Account.class);
        account.readNotices = new HashSet<>();
        account.mRecords = new HashMap<>();
        account.addWxFlag = "0";
        account.id = nextId();
        if (account.user_code == null)
            account.user_code = account.phone;
        account.passwordMd5 = md5(seed.get("password").getAsString());
        if (account.invitation_code == null)
            account.invitation_code = newInvitationCode();
        for (String kind : seed.keySet()) {
            if (seed.get(kind).isJsonArray())
                for (JsonElement record : seed.getAsJsonArray(kind))
                    add(account, kind, record.getAsJsonObject().deepCopy());
        }
        mAccounts.put(account.phone, account);
    }

    public Account account(String phone) {
        return phone == null ? null : mAccounts.get(phone);
    }

    /** The bytes of an uploaded file, or null. */
    public byte[] file(String id) {
        synchronized (mBackend) {
            return files.get(id);
        }
    }

    private String mLastToken;

    public Account accountOfToken(String token) {
        return account(mTokens.get(token));
    }

    /** The account that has bound the device with this MAC ("sta"), or null. */
    Account deviceOwner(String sta) {
        for (Account account : mAccounts.values())
            for (JsonObject device : account.records("devices"))
                if (device.has("sta") && sta.equalsIgnoreCase(device.get("sta").getAsString()))
                    return account;
        return null;
    }

    Account addAccount(String phone, String password) {
        Account account = new Account();
        account.id = nextId();
        account.phone = phone;
        account.user_code = phone;
        account.name = phone;
        account.grade = "3";
        account.transaction_amount = new BigDecimal("0.00");
        account.frozen_capital = new BigDecimal("0.00");
        account.passwordMd5 = md5(password);
        account.invitation_code = newInvitationCode();
        mAccounts.put(phone, account);
        return account;
    }

    /** The account owning an invitation code, if any. */
    Account inviter(String code) {
        for (Account account : mAccounts.values())
            if (code.equalsIgnoreCase(account.invitation_code))
                return account;
        return null;
    }

    String issueToken(Account account) {
        String token = randomHex(16);
        mTokens.put(token, account.phone);
        mLastToken = token;
        return token;
    }

    /** How many login tokens were issued, and the newest. */
    public int tokenCount() {
        synchronized (mBackend) {
            return mTokens.size();
        }
    }

    public String lastToken() {
        synchronized (mBackend) {
            return mLastToken;
        }
    }

    /** Keeps a record of the account under kind, giving it an "id" and "user_id" when missing. */
    JsonObject add(Account account, String kind, JsonObject record) {
        if (!record.has("id"))
            record.addProperty("id", nextId());
        if (!record.has("user_id"))
            record.addProperty("user_id", account.id);
        account.records(kind).add(record);
        return record;
    }

    /**
     * Keeps what the account was charged just now (when more than nothing) as its "payments"
     * record (model.Pay), which the money records list and the month's costs sum.
     */
    void charged(Account account, String payType, String orderNum, BigDecimal amount) {
        if (amount.signum() <= 0)
            return;
        JsonObject payment = new JsonObject();
        payment.addProperty("orderNum", orderNum);
        payment.addProperty("payType", payType);
        payment.addProperty("payMode", "");
        payment.addProperty("total_amount", amount);
        payment.addProperty("gmt_payment", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        add(account, "payments", payment);
    }

    /** Makes, keeps and "sends" a new random code for phone; reuses session id when it is one of phone's. */
    SmsSession sendCode(String sessionId, String phone, boolean forRegister) {
        SmsSession session = mSessions.get(sessionId);
        if (session == null || !session.phone.equals(phone) || session.forRegister != forRegister) {
            session = new SmsSession();
            session.id = randomHex(16);
            session.phone = phone;
            session.forRegister = forRegister;
            mSessions.put(session.id, session);
        }
        session.code = String.format("%06d", mBackend.random.nextInt(1000000));
        session.verified = false;
        mLastCodes.put(phone, session.code);
        mBackend.sendSms(phone, session.code);
        return session;
    }

    SmsSession session(String id) {
        return mSessions.get(id);
    }

    void endSession(SmsSession session) {
        mSessions.remove(session.id);
    }

    String lastSmsCode(String phone) {
        synchronized (mBackend) {
            return mLastCodes.get(phone);
        }
    }

    String nextId() {
        return String.valueOf(mNextId++);
    }

    private String newInvitationCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 6; i++)
                builder.append(letters.charAt(mBackend.random.nextInt(letters.length())));
            code = builder.toString();
        } while (inviter(code) != null);
        return code;
    }

    private String randomHex(int bytes) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes; i++)
            builder.append(String.format("%02x", mBackend.random.nextInt(256)));
        return builder.toString();
    }

    /** Lower-case hex MD5 of the UTF-8 text, the same digest as the app's MD5Helper. */
    static String md5(String text) {
        try {
            StringBuilder builder = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                builder.append(String.format("%02x", b & 0xff));
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The records as a JSON array (copies), for replies. */
    static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records)
            array.add(record.deepCopy());
        return array;
    }
}
