package telnerex.web.util;

/**
 * The kinds of application-wide prefix index that AppScopedAutoComplete keeps, one trie per kind.
 * No caller in the tree names a kind yet, so none is declared; a caller adds its own constant.
 */
public enum AutoCompleteType {
}
