/*
 * A read-only pair of a knowledge id and a name, both null until assigned and exposed through
 * getters.
 */
package com.obvalio.moxueyuan.info;

public class AIKnowledgeInfo {
    private String knowledge_id;
    private String name;

    public String getKnowledge_id() {
        return knowledge_id;
    }

    public String getName() {
        return name;
    }
}
