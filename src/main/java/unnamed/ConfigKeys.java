/*
 * Holds string constants in two nested groups plus two top-level ones. Each is implicitly public,
 * static and final, and is set once when its interface is first initialized, from a Messages.text
 * call, so its value comes from that method and not from this file.
 */
package unnamed;

/**
 * 【作用】字符串常量集合
 */
public interface ConfigKeys {
    interface Keys {
        String key01 = Messages.text("");
        String key02 = Messages.text("");
        String key03 = Messages.text("");
        String key04 = Messages.text("");
        String key05 = Messages.text("");
        String key06 = Messages.text("");
        String key07 = Messages.text("");
        String key08 = Messages.text("");
        String key09 = Messages.text("");
        String key10 = Messages.text("");
        String key11 = Messages.text("");
        String key12 = Messages.text("");
        String key13 = Messages.text("");
        String key14 = Messages.text("");
        String key15 = Messages.text("");
        String key16 = Messages.text("");
        String key17 = Messages.text("");
        String key18 = Messages.text("");
        String key19 = Messages.text("");
        String key20 = Messages.text("");
        String key21 = Messages.text("");
        String key22 = Messages.text("");
        String key23 = Messages.text("");
        String key24 = Messages.text("");
        String key25 = Messages.text("");
        String key26 = Messages.text("");
        String key27 = Messages.text("");
    }

    /**
     * This group holds a single constant, kept apart from the Keys group and read through
     * ScopeKeys.
     */
    interface ScopeKeys {
        String scopeKey = Messages.text("");
    }

    /**
     * This top-level constant and secondaryKey are read directly through ConfigKeys rather than
     * through a nested group.
     */
    String primaryKey = Messages.text("");

    String secondaryKey = Messages.text("");
}
