/*
 * Holds two unrelated demonstrations: a lock-and-condition pair where one thread waits in
 * awaitSignal until another calls sendSignal, and restoreEscapedHex, which main runs on a fixed
 * string and prints. Both lock methods share the one ReentrantLock and the Condition made from it.
 */
package com.ralmerex.lot.ui.test;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ReentrantLock 和 Condition 之间的关系与 synchronized 和 Object 之间的关系类似，
 * 即 Object 上有 wait & notify 方法，Condition 对象上有 await & signal 方法。
 * 一个重要的区别是 Condition 的实例化只需要 ReentrantLock 对象。
 */

public class TestJava {
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition condition = lock.newCondition();

    public static void main(String[] args) {
        try {
            String message = "00015B7B226273223A2237383A36303A35623A32010165365C5C7839385C5C7839662D3547227D2C02013A36663A62303A64313A35303A6531222C220301223A2264303A37363A65373A62623A61383A04012C2273223A225C5C7865345C5C7862615C5C05012C2273223A2267626434303136227D2C7B2206013A22616E66616E673233227D2C7B22627322070137313A39633A37623A3531222C2273223A2208013A224449524543542D39412D4850204465730901223A225C5C7830305C5C7830305C5C7830300A0163303A63663A3632222C2273223A224149500B016D695C5C7865375C5C7838395C5C7838385C0C0154502D4C494E4B5F44414541227D2C7B22620D017830305C5C7830305C5C7830305C5C7830300E003A2237383A38353A66343A39363A30313A35";

            String convertedMessage = restoreEscapedHex(message);
            System.out.println(convertedMessage);

        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public void awaitSignal() {
        lock.lock();
        try {
            System.out.println("Awaiting signal");
            // await releases the lock while blocked and reacquires it before returning; with no
            // flag checked, a signal sent before this call is lost and this thread keeps waiting.
            condition.await(); // 等待信号
            System.out.println("Received signal");
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        } finally {
            lock.unlock();
        }
    }

    public void sendSignal() {
        lock.lock();
        try {
            System.out.println("Sending signal");
            // signal must be called with the lock held, otherwise it throws
            // IllegalMonitorStateException; it wakes at most one waiting thread.
            condition.signal(); // 发送信号
        } finally {
            lock.unlock();
        }
    }

    /**
     * Replaces each backslash, x and two-hex-digit escape with the character that single byte
     * gives in GBK and copies all other text as is, e.g. a\x41b becomes aAb. Each escape is
     * decoded alone, so a byte of 0x80 or more is decoded without the byte that follows it. Throws
     * UnsupportedEncodingException if GBK is not available.
     */
    public static String restoreEscapedHex(String escapedString) throws UnsupportedEncodingException {
        // 定义正则表达式模式
        String patternArr = "\\\\x([0-9a-fA-F]{2})";

        // 编译正则表达式
        Pattern pattern = Pattern.compile(patternArr);

        // 创建匹配器
        Matcher matcher = pattern.matcher(escapedString);

        // 用于构建转换后的字符串
        StringBuffer result = new StringBuffer();

        // 逐个替换转义序列
        while (matcher.find()) {
            String hex = matcher.group(1);  // 获取捕获组中的两位十六进制数字部分

            // 将两位十六进制数字转换为整数
            int charCode = Integer.parseInt(hex, 16);

            // 将整数转换为字节数组，再根据编码方式转换为对应的字符
            byte[] bytes = new byte[]{(byte) charCode};
            String convertedChar = new String(bytes, "GBK");

            // 按字面替换，避免 $ 和 \ 被当作分组引用
            matcher.appendReplacement(result, Matcher.quoteReplacement(convertedChar));
        }

        // 添加尾部剩余字符串
        matcher.appendTail(result);

        // 返回转换后的字符串
        return result.toString();
    }
}
