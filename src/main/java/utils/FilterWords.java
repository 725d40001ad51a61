/*
 * Builds a character trie from a fixed word list and scans text against it to collect the listed
 * words the text contains. The single shared instance is created on the first getSington call, and
 * its constructor builds the trie once; getSensitiveWord then only reads that trie. Each trie node
 * is a HashMap. Its Character keys lead to child nodes, and its "isEnd" String key holds "1" where
 * a listed word ends and "0" otherwise.
 */
package utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.function_library.HelperClass.HelperManager;

public class FilterWords {
    private static FilterWords mFilterWords;
    private String[] mWords = {
        "赌", "银行卡", "银行卡", "暴力", "脏话", "毒品", "财产", "金额", "发票", "隐私", "加微信", "加QQ", "SPA", "贷款", "金融", "养生", "游戏", "留学", "移民", "保险", "巨", "钜", "特惠", "特价", "免费", "疯抢", "封顶",
        "抽奖", "抄底", "限量", "秒杀", "激情", "中奖", "诱惑", "促销", "大礼", "购", "火爆", "豪礼", "劲爆",
        "最", "最佳", "最具", "最优", "最好", "最大", "最高", "最低", "最便宜", "最新", "最先进", "最大程度", "最新技术", "最先进科学", "最高端", "最舒适", "最便宜", "史上最低", "最后", "最后一波", "最时尚", "最受欢迎",
        "第一", "唯一", "第一品牌", "全国第一", "销量第一", "最后一波", "独一无二", "排名第一", "国家级", "国家级产品", "全球级", "宇宙级", "世界级", "顶级", "顶级工艺", "顶级享受", "高级", "极品", "极佳", "绝对",
        "绝佳", "极品", "终极", "极致", "首个", "首选", "独家", "首发", "首家", "首次", "首款", "全国销量冠军", "国家级产品", "国家领导人", "填补国内空白", "国际品质", "大牌", "金牌", "名牌", "王牌", "领袖品牌", "世界领先",
        "领先", "领导者", "缔造者", "创领品牌", "领先上市", "巨星", "著名", "掌门人", "至尊", "巅峰", "奢侈", "优秀", "资深", "领袖", "之王", "王者", "冠军", "史无前例", "前无古人", "永久", "万能", "祖传", "特效", "无敌",
        "纯天然", "高档", "正品", "真皮", "超赚", "精确", "老字号", "中国驰名商标", "特供", "专供", "专家推荐", "质量免检", "国家质量检测", "免抽检", "领导人推荐", "机关推荐", "点击领奖", "恭喜获奖", "全民免单", "点击有惊喜", "点击获取", "点击转身", "点击翻转", "领取奖品", "秒杀", "抢爆", "再不抢就没了", "不会再便宜了", "疯抢",
        "今日", "今天", "倒计时", "几天几夜", "特惠趴", "趁现在", "仅限", "周末", "周年庆", "购物大趴", "闪购", "品牌团", "精品团", "单品团", "随时结束", "随时涨价", "马上降价", "*", "X", "x"};
    /**
     * Root of the trie. The root carries no "isEnd" entry, so a match always needs at least one
     * character.
     */
    private HashMap mWordMap;

    private FilterWords() {
        initTree();
    }

private void initTree() {
    //初始化树
    mWordMap = new HashMap(mWords.length);
    for (String word : mWords) {
        // Empty entries are skipped. Each word is trimmed and walked from the root, reusing nodes
        // shared with earlier words, so repeated entries change nothing.
        if (!TextUtils.isEmpty(word)) {
            Map currentMap = mWordMap;
            word = word.trim();

            for (int i = 0; i < word.length(); i ++) {
                char tempChar = word.charAt(i);
                Map map = (Map) currentMap.get(tempChar);

                if (map != null) {
                    currentMap = map;
                } else {
                    map = new HashMap();
                    map.put("isEnd", "0");
                    currentMap.put(tempChar, map);
                    currentMap = map;
                }

                // A word that is a prefix of another, such as "最" before "最佳", leaves an end mark
                // on an inner node that still has children.
                if (i == word.length() - 1) {
                    currentMap.put("isEnd", "1");
                }
            }
        }
    }
}

   /**
    * 敏感词过滤(返回过滤到的敏感词, 如果不存在返回空集合)
    *
    * @param text 文本内容
    * @param matchType 匹配规则
    *
    * @return 敏感词
    */
  public List<String> getSensitiveWord(String text, int matchType) {
    // Requires non-null text. Matching restarts at the root after each hit, so the shortest listed
    // word wins: "最佳" is reported as "最", because the 最 node is already marked as an end.
    List wordList = new ArrayList();
    Map curMap = this.mWordMap;
    int wordLength = 0;
    int startPos = 0;

    for (int i = 0; i < text.length(); i ++) {
        Map nextMap = (Map) curMap.get(text.charAt(i));

        if (nextMap != null) {
            wordLength ++;

            if (wordLength == 1) {
                startPos = i;
            }

            curMap = nextMap;

            if ("1".equals(nextMap.get("isEnd"))) {
                wordList.add(text.substring(startPos, startPos + wordLength));

                wordLength = 0;
                startPos = 0;
                curMap = this.mWordMap;
            }
        } else {
            curMap = this.mWordMap;

            // After a mismatch that follows exactly one matched character, matchType 2 also
            // reports that lone character and matchType 1 drops it. For "银X" with matchType 2 the
            // result is "银" then "X", because X is retried from the root.
            if (wordLength == 1 && matchType == 1) {
            } else if (wordLength == 1 && matchType == 2) {
                wordList.add(text.substring(startPos, startPos + wordLength));
            }

            // Retry the mismatching character from the root, since it may begin a new word.
            if (wordLength > 0) {
                i --;
            }

            wordLength = 0;
            startPos = 0;
        }
    }

    return wordList;
}

    /**
     * Created on the first call and reused afterwards.
     */
    public static FilterWords getSington() {
        if (mFilterWords == null) {
            mFilterWords = new FilterWords();
        }

        return mFilterWords;
    }

    public boolean filte(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        } else {
            for (int i = 0; i < text.length(); i ++) {
                char c = text.charAt(i);
            }

        }

        return true;
    }

    @Override
    public String toString() {
        return HelperManager.getEntityHelper().toString(mWordMap);
    }
}
