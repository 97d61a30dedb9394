package app.quiz;

/**
 * Injects dependencies into {@link QuizSummaryFragment}.
 */
public interface QuizFragmentInjector {
    /**
     * Hilt entry point used by QuizFragmentBase.inject.
     */
    void inject(QuizSummaryFragment quizSummaryFragment);
}
