/*
 * Callback that receives the knowledge entry the user tapped.
 */
package com.obvalio.moxueyuan.home;

import com.obvalio.moxueyuan.info.AIKnowledgeInfo;

public interface HomeAISelectKnowledgeInterface {

    public void HomeAISelectKnowledge(AIKnowledgeInfo infoKnowledge);
}
